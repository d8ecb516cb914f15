/*
 * Serialises ValidateSecurityQuestionRequest as a JSON object of two required strings,
 * "securityQuestion" and "securityQuestionAnswer". One String adapter from Moshi serves both
 * fields, since both have the same type and no qualifiers. fromJson reads the keys in any order
 * and skips unknown ones. It throws at once on an explicit null and, after the object closes,
 * throws for the first absent key, checking the question before the answer. toJson writes the
 * question, then the answer.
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

public final class ValidateSecurityQuestionRequestJsonAdapter extends JsonAdapter<ValidateSecurityQuestionRequest> {
    public final JsonReader.Options options;
    /**
     * Serves both fields. It is fetched under the name "securityQuestion", but nothing else ties
     * it to that field.
     */
    public final JsonAdapter<String> stringAdapter;

    public ValidateSecurityQuestionRequestJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        // Index 0 is the question and index 1 the answer. fromJson's branches depend on this
        // order.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"securityQuestion", "securityQuestionAnswer"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"s…\"securityQuestionAnswer\")");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "securityQuestion");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      \"securityQuestion\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ValidateSecurityQuestionRequest fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        String securityQuestion = null;
        String securityQuestionAnswer = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                // The branch order is inverted: the first branch handles the answer (index 1), and
                // the else branch handles the question (index 0).
                if (index != 0) {
                    // Read and null test are fused. A null answer, such as
                    // {"securityQuestionAnswer": null}, throws unexpectedNull naming that key
                    // while the object is still open.
                    if (index == 1 && (securityQuestionAnswer = this.stringAdapter.fromJson(reader)) == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("securityQuestionAnswer", "securityQuestionAnswer", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sec…yQuestionAnswer\", reader)");
                        throw unexpectedNull;
                    }
                } else if ((securityQuestion = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("securityQuestion", "securityQuestion", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sec…ecurityQuestion\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // The question is checked first, so {} reports securityQuestion as missing, while
        // {"securityQuestion": "q"} reports securityQuestionAnswer.
        if (securityQuestion == null) {
            JsonDataException missing = Util.missingProperty("securityQuestion", "securityQuestion", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"se…ecurityQuestion\", reader)");
            throw missing;
        } else if (securityQuestionAnswer != null) {
            return new ValidateSecurityQuestionRequest(securityQuestion, securityQuestionAnswer);
        } else {
            JsonDataException missing = Util.missingProperty("securityQuestionAnswer", "securityQuestionAnswer", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"se…yQuestionAnswer\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(JsonWriter writer, ValidateSecurityQuestionRequest validateSecurityQuestionRequest) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (validateSecurityQuestionRequest == null) {
            // Only non-null requests are written. nullSafe() is the route for null.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("securityQuestion");
        this.stringAdapter.toJson(writer, validateSecurityQuestionRequest.getSecurityQuestion());
        writer.name("securityQuestionAnswer");
        // The shared String adapter also writes the answer.
        this.stringAdapter.toJson(writer, validateSecurityQuestionRequest.getSecurityQuestionAnswer());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 53 is exact: 21 characters of prefix, 31 for the type name and 1 for the parenthesis.
        StringBuilder builder = new StringBuilder(53);
        builder.append("GeneratedJsonAdapter(");
        builder.append("ValidateSecurityQuestionRequest");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
