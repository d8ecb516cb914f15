package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Reads and writes BeautyPriceRangeResponse. Both maxPrice and minPrice are required and must be
 * non-null, so a payload missing either one fails as a whole.
 */
public final class BeautyPriceRangeResponseJsonAdapter extends r<BeautyPriceRangeResponse> {

    public final w.a options;

    public final r<PriceResponse> priceResponseAdapter;

    public BeautyPriceRangeResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // Position in this list is the index checked in fromJson: 0 is "maxPrice" and 1 is
        // "minPrice". Reordering the names would swap the two fields.
        w.a readerOptions = w.a.a("maxPrice", "minPrice");
        h.b(readerOptions, "JsonReader.Options.of(\"maxPrice\", \"minPrice\")");
        this.options = readerOptions;
        // One adapter serves both keys. The "maxPrice" label here does not affect error reports,
        // because each key names itself when its exception is built below.
        r<PriceResponse> adapter = moshi.d(PriceResponse.class, n.f, "maxPrice");
        h.b(adapter, "moshi.adapter(PriceRespo…, emptySet(), \"maxPrice\")");
        this.priceResponseAdapter = adapter;
    }

    @Override // f.q.a.r
    public BeautyPriceRangeResponse fromJson(w reader) {
        if (reader != null) {
            reader.b();
            PriceResponse maxPrice = null;
            PriceResponse minPrice = null;
            while (reader.hasNext()) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                int index = reader.r(this.options);
                if (index != -1) {
                    if (index == 0) {
                        maxPrice = this.priceResponseAdapter.fromJson(reader);
                        if (maxPrice == null) {
                            // A key that is present but null fails right here. This is a different
                            // error from the missing-property one raised after the loop.
                            t exception = c.r("maxPrice", "maxPrice", reader);
                            h.b(exception, "Util.unexpectedNull(\"max…ice\", \"maxPrice\", reader)");
                            throw exception;
                        }
                    } else if (index == 1) {
                        minPrice = this.priceResponseAdapter.fromJson(reader);
                        if (minPrice == null) {
                            t exception = c.r("minPrice", "minPrice", reader);
                            h.b(exception, "Util.unexpectedNull(\"min…ice\", \"minPrice\", reader)");
                            throw exception;
                        }
                    } else {
                        continue;
                    }
                } else {
                    // Names outside options are skipped together with their value, so extra fields
                    // in the payload do not fail the parse.
                    reader.t();
                    reader.skipValue();
                }
            }
            reader.f();
            // If both keys are absent, only maxPrice is reported, because it is checked first.
            if (maxPrice == null) {
                t exception = c.j("maxPrice", "maxPrice", reader);
                h.b(exception, "Util.missingProperty(\"ma…ice\", \"maxPrice\", reader)");
                throw exception;
            } else if (minPrice != null) {
                return new BeautyPriceRangeResponse(maxPrice, minPrice);
            } else {
                t exception = c.j("minPrice", "minPrice", reader);
                h.b(exception, "Util.missingProperty(\"mi…ice\", \"minPrice\", reader)");
                throw exception;
            }
        } else {
            h.g("reader");
            throw null;
        }
    }

    @Override
    public void toJson(b0 writer, BeautyPriceRangeResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        } else if (value != null) {
            writer.b();
            writer.l("maxPrice");
            this.priceResponseAdapter.toJson(writer, value.getMaxPrice());
            writer.l("minPrice");
            this.priceResponseAdapter.toJson(writer, value.getMinPrice());
            writer.i();
        } else {
            // A null value is rejected rather than written out.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        h.b("GeneratedJsonAdapter(BeautyPriceRangeResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BeautyPriceRangeResponse)";
    }
}
