/*
 * Reads and writes SecurityQuestionResponse as a JSON object whose one key, "securityQuestion", is
 * required and may not be null. The constructor prepares the key options and a String adapter from
 * Moshi. fromJson walks the object and skips unknown keys. It throws a JsonDataException at once
 * for an explicit null, or after the object ends when the key never appeared. toJson always writes
 * the one key.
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

public final class SecurityQuestionResponseJsonAdapter extends JsonAdapter<SecurityQuestionResponse> {
    /**
     * The order of names here fixes the indexes that fromJson tests. Index 0 is
     * "securityQuestion".
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public SecurityQuestionResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"securityQuestion"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"securityQuestion\")");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "securityQuestion");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…      \"securityQuestion\")");
        this.stringAdapter = adapter;
    }

    @Override
    public SecurityQuestionResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // null means the key has not been read yet, and the check after endObject relies on that.
        String securityQuestion = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0 && (securityQuestion = this.stringAdapter.fromJson(reader)) == null) {
                JsonDataException unexpectedNull = Util.unexpectedNull("securityQuestion", "securityQuestion", reader);
                Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sec…ecurityQuestion\", reader)");
                throw unexpectedNull;
            }
        }
        reader.endObject();
        // Reached only after the whole object is consumed. A missing key, e.g. {} or {"other": 1},
        // throws missingProperty rather than unexpectedNull.
        if (securityQuestion != null) {
            return new SecurityQuestionResponse(securityQuestion);
        }
        JsonDataException missing = Util.missingProperty("securityQuestion", "securityQuestion", reader);
        Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"se…ecurityQuestion\", reader)");
        throw missing;
    }

    @Override
    public void toJson(JsonWriter writer, SecurityQuestionResponse securityQuestionResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (securityQuestionResponse == null) {
            // Callers that need to write a null value wrap this adapter with nullSafe(). This
            // method itself only writes objects.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("securityQuestion");
        this.stringAdapter.toJson(writer, securityQuestionResponse.getSecurityQuestion());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity is only a starting size, and the builder grows if the text is longer. The
        // result is "GeneratedJsonAdapter(SecurityQuestionResponse)".
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SecurityQuestionResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
