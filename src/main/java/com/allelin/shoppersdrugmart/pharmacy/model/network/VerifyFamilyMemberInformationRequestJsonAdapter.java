/*
 * Maps the family-member verification request between JSON and
 * VerifyFamilyMemberInformationRequest with Moshi, using one String adapter for all four fields:
 * caregiverId, storeId, prescriptionNumber and birthdate. fromJson accepts keys in any order,
 * skips unknown ones and rejects JSON null for any field as it is read. After the object closes,
 * it throws for the first absent field in that order. toJson writes the four keys back in the same
 * order.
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

public final class VerifyFamilyMemberInformationRequestJsonAdapter extends JsonAdapter<VerifyFamilyMemberInformationRequest> {
    /**
     * selectName indices: 0 caregiverId, 1 storeId, 2 prescriptionNumber, 3 birthdate; the
     * branches in fromJson depend on this order.
     */
    public final JsonReader.Options options;
    /**
     * The only value adapter here; storeId is a String in this request, unlike the int storeId in
     * the customer request and response adapters.
     */
    public final JsonAdapter<String> stringAdapter;

    public VerifyFamilyMemberInformationRequestJsonAdapter(Moshi moshi) {
        // checkNotNullParameter throws a NullPointerException that names moshi, so the throw null
        // after it is not reached.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options jsonOptions = JsonReader.Options.of("caregiverId", "storeId", "prescriptionNumber", "birthdate");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"c\u2026tionNumber\", \"birthdate\")");
        this.options = jsonOptions;
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "caregiverId");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl\u2026t(),\n      \"caregiverId\")");
        this.stringAdapter = stringJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyFamilyMemberInformationRequest fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // The locals are declared in a different order from the keys; only the index mapping in
        // the loop decides which local each value fills.
        String prescriptionNumber = null;
        String storeId = null;
        String birthdate = null;
        String caregiverId = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated caregiverId key overwrites the earlier value, so the last one wins.
                caregiverId = this.stringAdapter.fromJson(reader);
                if (caregiverId == null) {
                    JsonDataException error = Util.unexpectedNull("caregiverId", "caregiverId", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"car\u2026\", \"caregiverId\", reader)");
                    throw error;
                }
            } else if (index == 1) {
                storeId = this.stringAdapter.fromJson(reader);
                if (storeId == null) {
                    JsonDataException error = Util.unexpectedNull("storeId", "storeId", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                    throw error;
                }
            } else if (index == 2) {
                prescriptionNumber = this.stringAdapter.fromJson(reader);
                if (prescriptionNumber == null) {
                    JsonDataException error = Util.unexpectedNull("prescriptionNumber", "prescriptionNumber", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pre\u2026scriptionNumber\", reader)");
                    throw error;
                }
            } else if (index == 3) {
                birthdate = this.stringAdapter.fromJson(reader);
                if (birthdate == null) {
                    JsonDataException error = Util.unexpectedNull("birthdate", "birthdate", reader);
                    Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"bir\u2026     \"birthdate\", reader)");
                    throw error;
                }
            }
        }
        // The closing brace is consumed before the required checks, so the whole object has been
        // read even when a field is then reported missing.
        reader.endObject();
        // Example: an object holding only caregiverId and birthdate passes this check and fails on
        // storeId, before prescriptionNumber is examined.
        if (caregiverId == null) {
            JsonDataException missing = Util.missingProperty("caregiverId", "caregiverId", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"ca\u2026rId\",\n            reader)");
            throw missing;
        } else if (storeId == null) {
            JsonDataException missing = Util.missingProperty("storeId", "storeId", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
            throw missing;
        } else if (prescriptionNumber == null) {
            JsonDataException missing = Util.missingProperty("prescriptionNumber", "prescriptionNumber", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"pr\u2026scriptionNumber\", reader)");
            throw missing;
        } else if (birthdate != null) {
            // The constructor takes its four String arguments by position, so swapping two of them
            // here would still compile but would put values in the wrong fields.
            return new VerifyFamilyMemberInformationRequest(caregiverId, storeId, prescriptionNumber, birthdate);
        } else {
            JsonDataException missing = Util.missingProperty("birthdate", "birthdate", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"bi\u2026te\", \"birthdate\", reader)");
            throw missing;
        }
    }

    @Override // f.q.a.r
    public void toJson(JsonWriter writer, VerifyFamilyMemberInformationRequest value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // The keys are written in the same order as options.
        writer.beginObject();
        writer.name("caregiverId");
        this.stringAdapter.toJson(writer, value.getCaregiverId());
        writer.name("storeId");
        this.stringAdapter.toJson(writer, value.getStoreId());
        writer.name("prescriptionNumber");
        this.stringAdapter.toJson(writer, value.getPrescriptionNumber());
        writer.name("birthdate");
        this.stringAdapter.toJson(writer, value.getBirthdate());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 58 is exactly the length of GeneratedJsonAdapter(VerifyFamilyMemberInformationRequest),
        // so the builder never grows.
        String text = new StringBuilder(58).append("GeneratedJsonAdapter(").append("VerifyFamilyMemberInformationRequest")
                .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }
}
