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
 * Unlike the facet adapters, all three properties are required and none may be null.
 */
public final class BeautyCategoryPaginationResponseJsonAdapter extends r<BeautyCategoryPaginationResponse> {
    public final w.a options = w.a.a(new String[]{"currentPage", "totalPages", "totalResults"});
    public final r<Integer> intAdapter;

    public BeautyCategoryPaginationResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // One Integer.TYPE adapter is shared by all three fields, even though only "currentPage"
        // is named in the lookup.
        r<Integer> adapter = moshi.d(Integer.TYPE, n.f, "currentPage");
        h.b(adapter, "moshi.adapter(Int::class…t(),\n      \"currentPage\")");
        this.intAdapter = adapter;
    }

    @Override
    public BeautyCategoryPaginationResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        // Boxed locals, where null means "not seen yet". They are checked after the object closes.
        Integer currentPage = null;
        Integer totalPages = null;
        Integer totalResults = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index == -1) {
                reader.t();
                reader.skipValue();
            } else if (index == 0) {
                Integer parsedCurrentPage = this.intAdapter.fromJson(reader);
                // An explicit JSON null fails immediately with an error naming the property. It is
                // not treated the same as a missing key.
                if (parsedCurrentPage != null) {
                    currentPage = Integer.valueOf(parsedCurrentPage.intValue());
                } else {
                    t error = c.r("currentPage", "currentPage", reader);
                    h.b(error, "Util.unexpectedNull(\"cur…   \"currentPage\", reader)");
                    throw error;
                }
            } else if (index == 1) {
                Integer parsedTotalPages = this.intAdapter.fromJson(reader);
                if (parsedTotalPages != null) {
                    totalPages = Integer.valueOf(parsedTotalPages.intValue());
                } else {
                    t error = c.r("totalPages", "totalPages", reader);
                    h.b(error, "Util.unexpectedNull(\"tot…    \"totalPages\", reader)");
                    throw error;
                }
            } else if (index == 2) {
                Integer parsedTotalResults = this.intAdapter.fromJson(reader);
                if (parsedTotalResults != null) {
                    totalResults = Integer.valueOf(parsedTotalResults.intValue());
                } else {
                    t error = c.r("totalResults", "totalResults", reader);
                    h.b(error, "Util.unexpectedNull(\"tot…  \"totalResults\", reader)");
                    throw error;
                }
            }
        }
        reader.f();
        // Missing keys are reported one at a time in the order currentPage, totalPages,
        // totalResults. For example, {"totalResults": 5} fails on currentPage first.
        if (currentPage == null) {
            t error = c.j("currentPage", "currentPage", reader);
            h.b(error, "Util.missingProperty(\"cu…age\",\n            reader)");
            throw error;
        } else if (totalPages == null) {
            t error = c.j("totalPages", "totalPages", reader);
            h.b(error, "Util.missingProperty(\"to…s\", \"totalPages\", reader)");
            throw error;
        } else if (totalResults != null) {
            // Values are not range-checked. A negative count, or currentPage greater than
            // totalPages, is passed through as given.
            return new BeautyCategoryPaginationResponse(currentPage.intValue(), totalPages.intValue(), totalResults.intValue());
        } else {
            t error = c.j("totalResults", "totalResults", reader);
            h.b(error, "Util.missingProperty(\"to…lts\",\n            reader)");
            throw error;
        }
    }

    @Override
    public void toJson(b0 writer, BeautyCategoryPaginationResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        // A null value throws. The getters return primitives, so the three fields are always
        // written as numbers.
        if (value != null) {
            writer.b();
            writer.l("currentPage");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getCurrentPage()));
            writer.l("totalPages");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getTotalPages()));
            writer.l("totalResults");
            this.intAdapter.toJson(writer, Integer.valueOf(value.getTotalResults()));
            writer.i();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(54);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BeautyCategoryPaginationResponse");
        sb.append(')');
        String result = sb.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
