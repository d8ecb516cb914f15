/*
 * Reads and writes the JSON object for VerifyFamilyMemberQuestionsResponse with Moshi. The
 * constructor builds a name table and two delegate adapters once, and fromJson and toJson reuse
 * them on every call. fromJson walks the object key by key, matches each name against the table
 * and passes the value to the String or List<String> delegate. It builds the response only after
 * all three keys have been seen with non-null values. toJson writes the same three keys from the
 * value's getters.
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
import java.util.Objects;

public final class VerifyFamilyMemberQuestionsResponseJsonAdapter extends JsonAdapter<VerifyFamilyMemberQuestionsResponse> {
    /**
     * selectName returns positions 0, 1 and 2 of this table, and fromJson's branches test those
     * numbers, so a name moved here must move with its branch.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<List<String>> listOfStringAdapter;

    /**
     * Shared by questionCode and questionText, for both reading and writing.
     */
    public final JsonAdapter<String> stringAdapter;

    public VerifyFamilyMemberQuestionsResponseJsonAdapter(Moshi moshi) {
        super();
        // A null Moshi fails here with Kotlin's null-parameter error before any delegate is looked
        // up.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options of = JsonReader.Options.of("questionCode", "options", "questionText");

        Intrinsics.checkNotNullExpressionValue(of, "JsonReader.Options.of(\"q\u2026s\",\n      \"questionText\")");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "questionCode");

        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026(),\n      \"questionCode\")");
        this.stringAdapter = adapter;
        // The parameterized type keeps the String element type, so Moshi returns a List<String>
        // adapter rather than one for a raw List.
        JsonAdapter<List<String>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, String.class), SetsKt.emptySet(), "options");

        Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Types.newP\u2026tySet(),\n      \"options\")");
        this.listOfStringAdapter = adapter2;
    }

    public VerifyFamilyMemberQuestionsResponse fromJson(JsonReader reader) throws IOException {
        String qCode = null;
        List<String> opts = null;
        String qText = null;
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // On -1 the key matched no name and is still unread, so skipName must come before
            // skipValue; unknown keys and their whole values are ignored.
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                String fromJson = this.stringAdapter.fromJson(reader);
                // An explicit JSON null throws at once instead of counting as absent, and a key
                // that appears twice keeps its last value.
                if (fromJson != null) {
                    qCode = fromJson;
                } else {
                    JsonDataException unexpectedNull = Util.unexpectedNull("questionCode", "questionCode", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"que\u2026, \"questionCode\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                List<String> fromJson2 = this.listOfStringAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    opts = fromJson2;
                } else {
                    // The error reports the property options_ together with the JSON key options.
                    JsonDataException unexpectedNull2 = Util.unexpectedNull("options_", "options", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull2, "Util.unexpectedNull(\"options_\", \"options\", reader)");
                    throw unexpectedNull2;
                }
            } else if (selectName == 2) {
                String fromJson3 = this.stringAdapter.fromJson(reader);
                if (fromJson3 != null) {
                    qText = fromJson3;
                } else {
                    JsonDataException unexpectedNull3 = Util.unexpectedNull("questionText", "questionText", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull3, "Util.unexpectedNull(\"que\u2026, \"questionText\", reader)");
                    throw unexpectedNull3;
                }
            } else {
                continue;
            }
        }
        reader.endObject();
        // Required keys are checked in the order questionCode, options, questionText, and only the
        // first absent one is reported; for example, an object holding only questionCode fails
        // naming options.
        if (qCode == null) {
            JsonDataException missingProperty = Util.missingProperty("questionCode", "questionCode", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty, "Util.missingProperty(\"qu\u2026ode\",\n            reader)");
            throw missingProperty;
        } else if (opts == null) {
            JsonDataException missingProperty2 = Util.missingProperty("options_", "options", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty2, "Util.missingProperty(\"op\u2026ons_\", \"options\", reader)");
            throw missingProperty2;
        } else if (qText != null) {
            return new VerifyFamilyMemberQuestionsResponse(qCode, opts, qText);
        } else {
            JsonDataException missingProperty3 = Util.missingProperty("questionText", "questionText", reader);
            Intrinsics.checkNotNullExpressionValue(missingProperty3, "Util.missingProperty(\"qu\u2026ext\",\n            reader)");
            throw missingProperty3;
        }
    }

    public void toJson(JsonWriter writer, VerifyFamilyMemberQuestionsResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // All three keys are written on every call, in the order of the name table.
        writer.name("questionCode");
        this.stringAdapter.toJson(writer, value.getQuestionCode());
        writer.name("options");
        this.listOfStringAdapter.toJson(writer, value.getOptions());
        writer.name("questionText");
        this.stringAdapter.toJson(writer, value.getQuestionText());
        writer.endObject();
    }

    public String toString() {
        // 57 is the exact result length: 21 characters for GeneratedJsonAdapter(, 35 for the type
        // name and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(57);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VerifyFamilyMemberQuestionsResponse");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
