/*
 * Converts between a JSON object holding one required string, "captureContext", and a
 * CaptureContextResponse. Reading skips every other key. It rejects an explicit null for that key
 * as soon as it is read, and rejects the key's absence once the object closes. Writing emits the
 * single key and its value.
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

public final class CaptureContextResponseJsonAdapter extends JsonAdapter<CaptureContextResponse> {

    /**
     * With one name in the table, selectName returns 0 for "captureContext" and -1 for anything
     * else.
     */
    public final JsonReader.Options options;

    public final JsonAdapter<String> stringAdapter;

    public CaptureContextResponseJsonAdapter(Moshi moshi) {
        // A null Moshi throws inside checkNotNullParameter; the throw null only closes the branch.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("captureContext");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"captureContext\")");
        this.options = readerOptions;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "captureContext");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…,\n      \"captureContext\")");
        this.stringAdapter = adapter;
    }

    /**
     * Example: {"captureContext":"x","extra":1} reads "x", skips "extra" along with its value and
     * returns a response holding "x". {"captureContext":null} throws right away, while {} passes
     * the loop and throws a missing-property error after endObject. A repeated key keeps its last
     * value, but a null for it anywhere throws.
     */
    @Override // f.q.a.r
    public CaptureContextResponse fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            String captureContext = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        captureContext = this.stringAdapter.fromJson(reader);
                        if (captureContext == null) {
                            JsonDataException exception = Util.unexpectedNull("captureContext", "captureContext", reader);
                            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"cap…\"captureContext\", reader)");
                            throw exception;
                        }
                    }
                } else {
                    // selectName does not consume an unmatched key, so both skipName and skipValue
                    // are needed to move past the pair.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            // The only path that returns; every other outcome of this method is an exception.
            if (captureContext != null) {
                return new CaptureContextResponse(captureContext);
            }
            JsonDataException exception = Util.missingProperty("captureContext", "captureContext", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"ca…\"captureContext\", reader)");
            throw exception;
        }
        Intrinsics.checkNotNullParameter(null, "reader");
        throw null;
    }

    /**
     * A null response throws a NullPointerException that points to nullSafe(); otherwise exactly
     * one key is written.
     */
    @Override
    public void toJson(JsonWriter writer, CaptureContextResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        } else if (value != null) {
            writer.beginObject();
            writer.name("captureContext");
            this.stringAdapter.toJson(writer, value.getCaptureContext());
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * Returns a fixed label; checking the literal cannot fail.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(CaptureContextResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CaptureContextResponse)";
    }
}
