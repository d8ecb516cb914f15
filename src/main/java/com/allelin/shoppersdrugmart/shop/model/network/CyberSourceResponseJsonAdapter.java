/*
 * Converts between a JSON object whose only required key is "token" and a CyberSourceResponse that
 * holds that string. Reading ignores other keys, throws at once if "token" is null, and throws
 * after the object closes if "token" never appeared. Writing outputs just that key.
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

public final class CyberSourceResponseJsonAdapter extends JsonAdapter<CyberSourceResponse> {

    /**
     * Single-entry table: "token" maps to 0 and any other key to -1.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public CyberSourceResponseJsonAdapter(Moshi moshi) {
        // For a null Moshi, checkNotNullParameter throws before the throw null is reached.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("token");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"token\")");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "token");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…mptySet(),\n      \"token\")");
        this.stringAdapter = adapter;
    }

    /**
     * Example: {"id":5,"token":"t"} skips "id" and its value, reads "t" and returns a response
     * with token "t". {"token":null} fails at that key, and {} fails after endObject with a
     * missing-property error. {"token":"a","token":"b"} keeps "b".
     */
    @Override // f.q.a.r
    public CyberSourceResponse fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            String token = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        token = this.stringAdapter.fromJson(reader);
                        // A null result is turned into a JsonDataException that names "token" and
                        // the reader's path.
                        if (token == null) {
                            JsonDataException exception = Util.unexpectedNull("token", "token", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"tok…ken\",\n            reader)");
                            throw exception;
                        }
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // By this point a null token can only mean the key never appeared, because a null read
            // inside the loop has already thrown.
            if (token != null) {
                return new CyberSourceResponse(token);
            }
            JsonDataException exception = Util.missingProperty("token", "token", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"token\", \"token\", reader)");
            throw exception;
        }
        Intrinsics.checkNotNullParameter(null, "reader");
        throw null;
    }

    /**
     * Writes {"token": ...}; a null response throws a NullPointerException pointing to nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, CyberSourceResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        } else if (value != null) {
            writer.beginObject();
            writer.name("token");
            this.stringAdapter.toJson(writer, value.getToken());
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * Fixed label; the literal check cannot fail.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CyberSourceResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CyberSourceResponse)";
    }
}
