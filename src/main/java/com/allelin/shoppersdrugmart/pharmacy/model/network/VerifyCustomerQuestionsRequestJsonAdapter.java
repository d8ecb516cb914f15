/*
 * Reads and writes VerifyCustomerQuestionsRequest as a JSON object with two required string keys,
 * "questionCode" and "answer". A single String adapter from Moshi handles both. fromJson accepts
 * the keys in any order and skips any other key along with its value. It throws on an explicit
 * null as soon as that value is read. After the object closes, it throws for the first absent key,
 * questionCode before answer. toJson writes questionCode, then answer.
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

public final class VerifyCustomerQuestionsRequestJsonAdapter extends JsonAdapter<VerifyCustomerQuestionsRequest> {
    public final JsonReader.Options options;
    /**
     * Shared by both keys, even though it was looked up under the name "questionCode".
     */
    public final JsonAdapter<String> stringAdapter;

    public VerifyCustomerQuestionsRequestJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        // Index 0 is questionCode and index 1 is answer. Reordering this array would swap which
        // branch handles each key.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"questionCode", "answer"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"questionCode\", \"answer\")");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "questionCode");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…(),\n      \"questionCode\")");
        this.stringAdapter = adapter;
    }

    @Override
    public VerifyCustomerQuestionsRequest fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        String questionCode = null;
        // Both values start as null, the marker fromJson uses after endObject to detect an absent
        // key.
        String answer = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // The answer branch comes first. A JSON null answer throws unexpectedNull for
                    // "answer" while the object is still open.
                    if (index == 1 && (answer = this.stringAdapter.fromJson(reader)) == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("answer", "answer", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"ans…        \"answer\", reader)");
                        throw unexpectedNull;
                    }
                } else if ((questionCode = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("questionCode", "questionCode", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"que…, \"questionCode\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // For {"answer": "a"} this reports questionCode as missing. For {"questionCode": "c"} the
        // next check reports answer.
        if (questionCode == null) {
            JsonDataException missing = Util.missingProperty("questionCode", "questionCode", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"qu…ode\",\n            reader)");
            throw missing;
        } else if (answer != null) {
            return new VerifyCustomerQuestionsRequest(questionCode, answer);
        } else {
            JsonDataException missing = Util.missingProperty("answer", "answer", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"answer\", \"answer\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(JsonWriter writer, VerifyCustomerQuestionsRequest verifyCustomerQuestionsRequest) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (verifyCustomerQuestionsRequest == null) {
            // Writing accepts only a real request. A nullSafe() wrapper handles null.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("questionCode");
        this.stringAdapter.toJson(writer, verifyCustomerQuestionsRequest.getQuestionCode());
        writer.name("answer");
        this.stringAdapter.toJson(writer, verifyCustomerQuestionsRequest.getAnswer());
        writer.endObject();
    }

    @Override
    public String toString() {
        // Initial capacity is 50, and the builder grows as needed. The returned text is
        // "GeneratedJsonAdapter(VerifyCustomerQuestionsRequest)".
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(");
        builder.append("VerifyCustomerQuestionsRequest");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
