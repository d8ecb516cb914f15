/*
 * Converts between a JSON object with the keys "code", "name" and "selected" and a
 * BeautySortResponse. Reading never requires a key: each recognised key overwrites its local,
 * unknown keys are skipped, and whatever was gathered, possibly all null, goes to the constructor
 * after the object closes. Writing always emits the three keys in the same order. The constructor
 * builds the name table and two adapters that every call reuses.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeautySortResponseJsonAdapter extends JsonAdapter<BeautySortResponse> {
    /**
     * Index 0 is "code", 1 is "name" and 2 is "selected"; the branches in fromJson rely on this
     * order.
     */
    public final JsonReader.Options options;

    /**
     * Shared by "code" and "name", which are both strings.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;

    public BeautySortResponseJsonAdapter(Moshi moshi) {
        // checkNotNullParameter throws for a null Moshi, so the throw null after it is not
        // reached.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options readerOptions = JsonReader.Options.of("code", "name", "selected");
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"code\", \"name\", \"selected\")");
        this.options = readerOptions;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"code\")");
        this.nullableStringAdapter = stringAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "selected");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…, emptySet(), \"selected\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    /**
     * No value is checked for null, so {} yields a response whose three fields are all null, and
     * toAppModel on such a response then throws. A repeated key keeps its last value; for example,
     * {"code":"a","code":"b"} gives code "b".
     */
    @Override // f.q.a.r
    public BeautySortResponse fromJson(JsonReader reader) throws IOException {
        if (reader != null) {
            reader.beginObject();
            String code = null;
            String name = null;
            Boolean selected = null;
            while (reader.hasNext()) {
                // When selectName returns -1, the unknown key is still unread, so the reader skips
                // it by name and then by value before the loop goes on.
                int index = reader.selectName(this.options);
                if (index != -1) {
                    if (index == 0) {
                        code = this.nullableStringAdapter.fromJson(reader);
                    } else if (index == 1) {
                        name = this.nullableStringAdapter.fromJson(reader);
                    } else if (index == 2) {
                        selected = this.nullableBooleanAdapter.fromJson(reader);
                    }
                } else {
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            return new BeautySortResponse(code, name, selected);
        } else {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
    }

    /**
     * Writes all three names in a fixed order, passing each getter's value, null included, to the
     * matching adapter. A null response throws a NullPointerException that points to nullSafe().
     */
    @Override
    public void toJson(JsonWriter writer, BeautySortResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        } else if (value != null) {
            writer.beginObject();
            writer.name("code");
            this.nullableStringAdapter.toJson(writer, value.getCode());
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, value.getName());
            writer.name("selected");
            this.nullableBooleanAdapter.toJson(writer, value.getSelected());
            writer.endObject();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    /**
     * Fixed label; the check on a literal cannot fail.
     */
    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(BeautySortResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BeautySortResponse)";
    }
}
