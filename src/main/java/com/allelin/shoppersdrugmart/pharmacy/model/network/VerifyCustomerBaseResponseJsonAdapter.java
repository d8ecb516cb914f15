/*
 * Converts VerifyCustomerBaseResponse to and from JSON with the keys "verificationStatus",
 * "coPatientId" and "questions". Only verificationStatus is required and must be a non-null
 * string. coPatientId and the list of question objects may be missing or null. fromJson gathers
 * the three values in any key order and builds the response only after the object closes, while
 * toJson writes them in the fixed order above. Each list element is read and written by whatever
 * adapter Moshi gives for VerifyCustomerQuestionsResponse.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VerifyCustomerBaseResponseJsonAdapter extends JsonAdapter<VerifyCustomerBaseResponse> {
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Built for List<VerifyCustomerQuestionsResponse> through Types.newParameterizedType, since a
     * raw List.class would carry no element type.
     */
    public final JsonAdapter<List<VerifyCustomerQuestionsResponse>> nullableListOfVerifyCustomerQuestionsResponseAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public VerifyCustomerBaseResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        // Index 0 is the status, 1 is coPatientId and 2 is questions. The branch tests in fromJson
        // follow these positions.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"verificationStatus", "coPatientId", "questions"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"v…oPatientId\", \"questions\")");
        this.options = readerOptions;
        // verificationStatus is read as a plain String, so any text value is accepted here.
        JsonAdapter<String> statusAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "verificationStatus");
        Intrinsics.checkNotNullExpressionValue(statusAdapter, "moshi.adapter(String::cl…    \"verificationStatus\")");
        this.stringAdapter = statusAdapter;
        JsonAdapter<String> coPatientIdAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "coPatientId");
        Intrinsics.checkNotNullExpressionValue(coPatientIdAdapter, "moshi.adapter(String::cl…mptySet(), \"coPatientId\")");
        // A second lookup for the same String type. fromJson applies no null check to this
        // adapter's result.
        this.nullableStringAdapter = coPatientIdAdapter;
        JsonAdapter<List<VerifyCustomerQuestionsResponse>> questionsAdapter = moshi.adapter(Types.newParameterizedType(List.class, VerifyCustomerQuestionsResponse.class), SetsKt.emptySet(), "questions");
        Intrinsics.checkNotNullExpressionValue(questionsAdapter, "moshi.adapter(Types.newP… emptySet(), \"questions\")");
        this.nullableListOfVerifyCustomerQuestionsResponseAdapter = questionsAdapter;
    }

    @Override
    public VerifyCustomerBaseResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        String verificationStatus = null;
        String coPatientId = null;
        // Left null when "questions" is absent, so the response can hold a null list rather than
        // an empty one.
        List<VerifyCustomerQuestionsResponse> questions = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The nested tests handle indexes 1 and 2 first. The required status (index 0)
                // comes in the last else branch.
                if (index != 0) {
                    if (index == 1) {
                        coPatientId = this.nullableStringAdapter.fromJson(reader);
                    } else if (index == 2) {
                        // {"questions": null} also yields null. A present array yields whatever
                        // list the list adapter builds.
                        questions = this.nullableListOfVerifyCustomerQuestionsResponseAdapter.fromJson(reader);
                    }
                } else if ((verificationStatus = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("verificationStatus", "verificationStatus", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ver…ificationStatus\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // An absent status, e.g. {"coPatientId": "x"}, throws missingProperty after the whole
        // object is consumed.
        if (verificationStatus != null) {
            return new VerifyCustomerBaseResponse(verificationStatus, coPatientId, questions);
        }
        JsonDataException missing = Util.missingProperty("verificationStatus", "verificationStatus", reader);
        Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"ve…ificationStatus\", reader)");
        throw missing;
    }

    @Override
    public void toJson(JsonWriter writer, VerifyCustomerBaseResponse verifyCustomerBaseResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (verifyCustomerBaseResponse == null) {
            // A null response is refused, and the message names nullSafe() as the way to write
            // null.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("verificationStatus");
        this.stringAdapter.toJson(writer, verifyCustomerBaseResponse.getVerificationStatus());
        writer.name("coPatientId");
        this.nullableStringAdapter.toJson(writer, verifyCustomerBaseResponse.getCoPatientId());
        writer.name("questions");
        // A null list is handed to the list adapter as it is.
        this.nullableListOfVerifyCustomerQuestionsResponseAdapter.toJson(writer, verifyCustomerBaseResponse.getQuestions());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Starts with room for 47 characters and grows if needed. The result is
        // "GeneratedJsonAdapter(VerifyCustomerBaseResponse)".
        StringBuilder builder = new StringBuilder(47);
        builder.append("GeneratedJsonAdapter(");
        builder.append("VerifyCustomerBaseResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
