/*
 * Converts between a JSON object with the keys "maxPrice" and "minPrice" and a
 * BeautyPriceRangeResponse, using one shared PriceResponse adapter for both directions. Reading
 * walks the object key by key, stores each recognised value and skips any other key. It builds the
 * result only after the object closes and both values are known. Writing emits both keys in a
 * fixed order. The name table and the adapter are built once in the constructor and reused by
 * every call.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeautyPriceRangeResponseJsonAdapter extends JsonAdapter<BeautyPriceRangeResponse> {

    /**
     * Name table for selectName: "maxPrice" matches index 0 and "minPrice" index 1, so its order
     * must agree with the branches in fromJson.
     */
    public final JsonReader.Options options;

    /**
     * One adapter serves both price fields, since both hold a PriceResponse.
     */
    public final JsonAdapter<PriceResponse> priceResponseAdapter;

    public BeautyPriceRangeResponseJsonAdapter(Moshi moshi) {
        // For a null Moshi, checkNotNullParameter throws with the parameter name "moshi", so the
        // throw null after it is never reached.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("maxPrice", "minPrice");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"maxPrice\", \"minPrice\")");
        this.options = readerOptions;
        // The last argument only labels the lookup in error messages, which is why an adapter
        // requested under "maxPrice" is reused for "minPrice" too.
        JsonAdapter<PriceResponse> adapter = moshi.adapter(PriceResponse.class, SetsKt.emptySet(), "maxPrice");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(PriceRespo…, emptySet(), \"maxPrice\")");
        this.priceResponseAdapter = adapter;
    }

    /**
     * A key present with a JSON null fails at once, and a key that never appears fails after
     * endObject. If both keys are missing, the "maxPrice" error is the one raised, since it is
     * checked first. A repeated key keeps its last value. Example: {"minPrice":{...}} with no
     * "maxPrice" passes the loop and then ends in a missing-property error for "maxPrice".
     */
    @Override // f.q.a.r
    public BeautyPriceRangeResponse fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            PriceResponse maxPrice = null;
            PriceResponse minPrice = null;
            while (reader.hasNext()) {
                // selectName returns -1 for a key not in the table and leaves that key unconsumed,
                // which is why the else branch calls skipName before skipValue.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        maxPrice = this.priceResponseAdapter.fromJson(reader);
                        // A null result is rejected here; Util.unexpectedNull builds a
                        // JsonDataException naming the property and the reader's current path.
                        if (maxPrice == null) {
                            JsonDataException exception = Util.unexpectedNull("maxPrice", "maxPrice", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"max…ice\", \"maxPrice\", reader)");
                            throw exception;
                        }
                    } else if (index == 1) {
                        minPrice = this.priceResponseAdapter.fromJson(reader);
                        if (minPrice == null) {
                            JsonDataException exception = Util.unexpectedNull("minPrice", "minPrice", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"min…ice\", \"minPrice\", reader)");
                            throw exception;
                        }
                    } else {
                        continue;
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            // The loop stops once no keys remain; endObject consumes the closing brace before the
            // required-field checks run.
            reader.endObject();
            if (maxPrice == null) {
                JsonDataException exception = Util.missingProperty("maxPrice", "maxPrice", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ma…ice\", \"maxPrice\", reader)");
                throw exception;
            } else if (minPrice != null) {
                return new BeautyPriceRangeResponse(maxPrice, minPrice);
            } else {
                JsonDataException exception = Util.missingProperty("minPrice", "minPrice", reader);
                Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"mi…ice\", \"minPrice\", reader)");
                throw exception;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
    }

    /**
     * Writes "maxPrice" then "minPrice". A null response throws a NullPointerException whose
     * message points to nullSafe() for nullable use.
     */
    @Override
    public void toJson(JsonWriter writer, BeautyPriceRangeResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        } else if (value != null) {
            writer.beginObject();
            writer.name("maxPrice");
            this.priceResponseAdapter.toJson(writer, value.getMaxPrice());
            writer.name("minPrice");
            this.priceResponseAdapter.toJson(writer, value.getMinPrice());
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * Returns a fixed label; the null check on a literal can never fail.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BeautyPriceRangeResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BeautyPriceRangeResponse)";
    }
}
