/*
 * Converts between JSON objects and PrescriptionDataRequest values with Moshi, using a String
 * adapter for storeId and an int adapter for prescriptionNumber, both resolved once in the
 * constructor. fromJson collects both keys in any order, skips unknown ones and calls the
 * two-argument constructor directly, so no default-value mask is involved. prescriptionNumber is
 * required and non-null, while storeId may be missing or null. toJson always writes both keys in
 * the same order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrescriptionDataRequestJsonAdapter extends JsonAdapter<PrescriptionDataRequest> {
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Index 0 is storeId and index 1 is prescriptionNumber, matching the branches in fromJson.
     */
    public final JsonReader.Options options;

    public PrescriptionDataRequestJsonAdapter(Moshi moshi) {
        super();
        if (moshi != null) {
            JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"storeId", "prescriptionNumber"});
            Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"s\u2026d\", \"prescriptionNumber\")");
            this.options = readerOptions;
            JsonAdapter<String> storeIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "storeId");
            Intrinsics.checkNotNullExpressionValue(storeIdAdapter, "moshi.adapter(String::cl\u2026   emptySet(), \"storeId\")");
            this.nullableStringAdapter = storeIdAdapter;
            JsonAdapter<Integer> prescriptionNumberAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "prescriptionNumber");
            Intrinsics.checkNotNullExpressionValue(prescriptionNumberAdapter, "moshi.adapter(Int::class\u2026    \"prescriptionNumber\")");
            this.intAdapter = prescriptionNumberAdapter;
            return;
        }
        Intrinsics.checkNotNullParameter(null, "moshi");
        throw null;
    }

    /**
     * A repeated key overwrites the earlier value, so the last occurrence wins.
     */
    @Override
    public PrescriptionDataRequest fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            String storeId = null;
            // Boxed so that null marks the key as not yet seen, separate from a real 0.
            Integer prescriptionNumber = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // An explicit null is rejected here with the key name; a missing key
                            // is reported after the loop.
                            Integer prescriptionNumberValue = this.intAdapter.fromJson(reader);
                            if (prescriptionNumberValue != null) {
                                prescriptionNumber = Integer.valueOf(prescriptionNumberValue.intValue());
                            } else {
                                JsonDataException error = Util.unexpectedNull("prescriptionNumber", "prescriptionNumber", reader);
                                Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pre\u2026scriptionNumber\", reader)");
                                throw error;
                            }
                        }
                    } else {
                        // No null check follows: storeId stays null when the JSON value is null or
                        // the key is absent.
                        storeId = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    // Consumes the unknown name and its entire value so the next selectName starts
                    // at a key.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // For example, {"storeId":"12"} ends the loop with prescriptionNumber still null and
            // throws missingProperty, while {"prescriptionNumber":5} builds a value with a null
            // storeId and number 5.
            if (prescriptionNumber != null) {
                return new PrescriptionDataRequest(storeId, prescriptionNumber.intValue());
            }
            JsonDataException error = Util.missingProperty("prescriptionNumber", "prescriptionNumber", reader);
            Intrinsics.checkNotNullExpressionValue(error, "Util.missingProperty(\"pr\u2026scriptionNumber\", reader)");
            throw error;
        }
        // A null reader is rejected by the Kotlin null-parameter check, which throws.
        Intrinsics.checkNotNullParameter(null, "reader");
        throw null;
    }

    /**
     * Writes storeId then prescriptionNumber. A null value throws, with advice to use nullSafe,
     * instead of writing JSON null.
     */
    @Override
    public void toJson(JsonWriter writer, PrescriptionDataRequest prescriptionDataRequest) throws IOException {
        if (writer != null) {
            if (prescriptionDataRequest != null) {
                writer.beginObject();
                writer.name("storeId");
                this.nullableStringAdapter.toJson(writer, prescriptionDataRequest.getStoreId());
                writer.name("prescriptionNumber");
                this.intAdapter.toJson(writer, Integer.valueOf(prescriptionDataRequest.getPrescriptionNumber()));
                writer.endObject();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        Intrinsics.checkNotNullParameter(null, "writer");
        throw null;
    }

    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(PrescriptionDataRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PrescriptionDataRequest)";
    }
}
