/*
 * Converts the JSON object for one verification question to and from
 * VerifyCustomerQuestionsResponse using Moshi. The constructor resolves one String adapter, which
 * questionCode and questionText share, and one List<String> adapter for options; fromJson and
 * toJson both delegate value work to them. fromJson fills three locals while scanning keys in any
 * order and builds the response only after the closing brace, so all three keys are required and
 * none may be JSON null. toJson writes the same three keys back in a fixed order.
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

public final class VerifyCustomerQuestionsResponseJsonAdapter extends JsonAdapter<VerifyCustomerQuestionsResponse> {
    /**
     * Name table for selectName: the index it returns is 0 for questionCode, 1 for options and 2
     * for questionText, which is the order the branches in fromJson test.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<List<String>> listOfStringAdapter;

    public VerifyCustomerQuestionsResponseJsonAdapter(Moshi moshi) {
        // Passing null makes checkNotNullParameter throw a NullPointerException that names the
        // parameter, so the throw null after it is never reached.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options jsonOptions = JsonReader.Options.of("questionCode", "options", "questionText");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"q\u2026s\",\n      \"questionText\")");
        this.options = jsonOptions;
        // With an empty annotation set the lookup goes by type alone, so this one adapter serves
        // both String fields.
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "questionCode");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl\u2026(),\n      \"questionCode\")");
        this.stringAdapter = stringJsonAdapter;
        // Types.newParameterizedType builds the List<String> type at runtime, because a class
        // literal cannot carry the type argument.
        JsonAdapter<List<String>> listJsonAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "options");
        Intrinsics.checkNotNullExpressionValue(listJsonAdapter, "moshi.adapter(Types.newP\u2026tySet(),\n      \"options\")");
        this.listOfStringAdapter = listJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyCustomerQuestionsResponse fromJson(JsonReader reader) throws IOException {
        String questionCode = null;
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        List<String> questionOptions = null;
        String questionText = null;
        while (reader.hasNext()) {
            // selectName consumes the name when it matches an entry in options; on -1 it leaves
            // the unknown name unread, which is why skipName must run before skipValue.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index == 0) {
                    // A repeated key overwrites the earlier value, so the last occurrence wins.
                    questionCode = this.stringAdapter.fromJson(reader);
                    // An explicit JSON null is rejected here with unexpectedNull, while an absent
                    // key is caught only after the loop by missingProperty.
                    if (questionCode == null) {
                        JsonDataException error = Util.unexpectedNull("questionCode", "questionCode", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"que\u2026, \"questionCode\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    questionOptions = this.listOfStringAdapter.fromJson(reader);
                    if (questionOptions == null) {
                        JsonDataException error = Util.unexpectedNull("options_", "options", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"options_\", \"options\", reader)");
                        throw error;
                    }
                } else if (index == 2) {
                    questionText = this.stringAdapter.fromJson(reader);
                    if (questionText == null) {
                        JsonDataException error = Util.unexpectedNull("questionText", "questionText", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"que\u2026, \"questionText\", reader)");
                        throw error;
                    }
                } else {
                    continue;
                }
            } else {
                // Unknown keys and their values are skipped, so extra fields in the JSON do not
                // fail parsing.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checks run in the order questionCode, options, questionText, so for an empty object {}
        // the error names questionCode even though all three are missing.
        if (questionCode == null) {
            JsonDataException missing = Util.missingProperty("questionCode", "questionCode", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"qu\u2026ode\",\n            reader)");
            throw missing;
        } else if (questionOptions == null) {
            JsonDataException missing = Util.missingProperty("options_", "options", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"op\u2026ons_\", \"options\", reader)");
            throw missing;
        } else if (questionText != null) {
            return new VerifyCustomerQuestionsResponse(questionCode, questionOptions, questionText);
        } else {
            JsonDataException missing = Util.missingProperty("questionText", "questionText", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"qu\u2026ext\",\n            reader)");
            throw missing;
        }
    }

    @Override // f.q.a.r
    public void toJson(JsonWriter writer, VerifyCustomerQuestionsResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All three keys are written every time, in the same order as options, whatever order they
        // were read in.
        writer.beginObject();
        writer.name("questionCode");
        this.stringAdapter.toJson(writer, value.getQuestionCode());
        writer.name("options");
        this.listOfStringAdapter.toJson(writer, value.getOptions());
        writer.name("questionText");
        this.stringAdapter.toJson(writer, value.getQuestionText());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 53 is exactly the length of the result,
        // GeneratedJsonAdapter(VerifyCustomerQuestionsResponse): 21 characters of prefix, 31 of
        // type name and one closing parenthesis, so the builder never has to grow.
        String text = new StringBuilder(53).append("GeneratedJsonAdapter(").append("VerifyCustomerQuestionsResponse")
                .append(')').toString();
        Intrinsics.checkNotNullExpressionValue(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }
}
