/*
 * Converts a SecurityChallengeFailedResponse to and from a JSON object with one optional key,
 * "error", using Moshi. The constructor builds the key options and fetches a String adapter from
 * the given Moshi once. fromJson and toJson then reuse both on every call. When reading, a missing
 * or null "error" gives a response whose error is null, and unknown keys are skipped.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityChallengeFailedResponseJsonAdapter extends JsonAdapter<SecurityChallengeFailedResponse> {
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Key table for selectName. Index 0 is "error", the only index fromJson acts on.
     */
    public final JsonReader.Options options;

    public SecurityChallengeFailedResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"error"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"error\")");
        this.options = readerOptions;
        // The adapter is fetched with no qualifier annotations, and this one instance serves both
        // reading and writing.
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "error");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…     emptySet(), \"error\")");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public SecurityChallengeFailedResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // Stays null when the key never appears, so an empty object {} still builds a response.
        String error = null;
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options without consuming it. The name and
            // its whole value are then skipped, so nested objects or arrays do not leave the
            // reader out of step.
            int index = reader.selectName(this.options);
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                // A repeated "error" key overwrites the earlier value, and a JSON null is kept as
                // null.
                error = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new SecurityChallengeFailedResponse(error);
    }

    @Override
    public void toJson(JsonWriter writer, SecurityChallengeFailedResponse securityChallengeFailedResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (securityChallengeFailedResponse == null) {
            // A null response is refused outright. The message points callers to nullSafe(), which
            // deals with null before this method runs.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("error");
        this.nullableStringAdapter.toJson(writer, securityChallengeFailedResponse.getError());
        writer.endObject();
    }

    @Override
    public String toString() {
        // 53 is the exact length: 21 characters for "GeneratedJsonAdapter(", 31 for the type name
        // and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(53);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SecurityChallengeFailedResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
