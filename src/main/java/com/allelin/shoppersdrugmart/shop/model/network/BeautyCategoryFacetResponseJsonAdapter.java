/*
 * Converts between JSON objects and BeautyCategoryFacetResponse values using Moshi's streaming
 * reader and writer. The constructor looks up three delegate adapters from the given Moshi
 * instance once, and fromJson and toJson reuse them on every call. The Boolean adapter is shared
 * by category and multiSelect, and the String adapter by code and name. Reading matches keys
 * against a fixed options table and builds the response from whatever it found. Writing always
 * emits all five keys in the same order.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BeautyCategoryFacetResponseJsonAdapter extends JsonAdapter<BeautyCategoryFacetResponse> {
    /**
     * selectName returns positions in this table, so the else-if chain in fromJson depends on this
     * exact order: 0 category, 1 code, 2 multiSelect, 3 name, 4 values.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"category", "code", "multiSelect", "name", "values"});
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<List<BeautyCategoryFacetValueResponse>> nullableListOfBeautyCategoryFacetValueResponseAdapter;

    public BeautyCategoryFacetResponseJsonAdapter(Moshi moshi) {
        // For a null Moshi, Intrinsics throws a NullPointerException naming the moshi parameter,
        // so the throw null below it is not reached.
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "category");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…, emptySet(), \"category\")");
        this.nullableBooleanAdapter = booleanAdapter;
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"code\")");
        this.nullableStringAdapter = stringAdapter;
        // Types.newParameterizedType builds the List<BeautyCategoryFacetValueResponse> type, so
        // Moshi returns a list adapter that reads each element with that element type's own
        // adapter. The trailing name argument only goes along with the lookup and does not choose
        // which JSON key is read.
        JsonAdapter<List<BeautyCategoryFacetValueResponse>> listAdapter = moshi.adapter(Types.newParameterizedType(List.class, BeautyCategoryFacetValueResponse.class), SetsKt.emptySet(), "values");
        Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newP…a), emptySet(), \"values\")");
        this.nullableListOfBeautyCategoryFacetValueResponseAdapter = listAdapter;
    }

    @Override
    public BeautyCategoryFacetResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        // Each local starts as null, so a key absent from the JSON leaves that constructor
        // argument null instead of failing.
        reader.beginObject();
        Boolean category = null;
        String code = null;
        Boolean multiSelect = null;
        String name = null;
        List<BeautyCategoryFacetValueResponse> values = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Unknown keys give -1, and both the name and the value are skipped, so extra fields
            // in the input are ignored. A key repeated in the object is read again, and the later
            // value wins.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                category = this.nullableBooleanAdapter.fromJson(reader);
            } else if (index == 1) {
                code = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 2) {
                multiSelect = this.nullableBooleanAdapter.fromJson(reader);
            } else if (index == 3) {
                name = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 4) {
                values = this.nullableListOfBeautyCategoryFacetValueResponseAdapter.fromJson(reader);
            }
        }
        // endObject must follow the loop so that this object is fully consumed before the reader
        // goes back to the caller.
        reader.endObject();
        return new BeautyCategoryFacetResponse(category, code, multiSelect, name, values);
    }

    @Override
    public void toJson(JsonWriter writer, BeautyCategoryFacetResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        // Every key is written even when its value is null. The writer's serializeNulls setting
        // decides whether those nulls appear in the output.
        if (value != null) {
            writer.beginObject();
            writer.name("category");
            this.nullableBooleanAdapter.toJson(writer, value.getCategory());
            writer.name("code");
            this.nullableStringAdapter.toJson(writer, value.getCode());
            writer.name("multiSelect");
            this.nullableBooleanAdapter.toJson(writer, value.getMultiSelect());
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, value.getName());
            writer.name("values");
            this.nullableListOfBeautyCategoryFacetValueResponseAdapter.toJson(writer, value.getValues());
            writer.endObject();
            return;
        }
        // A null response object is rejected here, so callers that must write null need the
        // nullSafe wrapper named in the message.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The capacity only presizes the buffer, and the result is always
        // "GeneratedJsonAdapter(BeautyCategoryFacetResponse)".
        StringBuilder sb = new StringBuilder(57);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BeautyCategoryFacetResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
