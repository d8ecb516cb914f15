/*
 * Reads and writes BeautyCategoryFacetValueResponse objects as JSON through Moshi's streaming API.
 * The constructor resolves four delegate adapters once (String, Integer, Boolean and the nested
 * image response), and fromJson and toJson reuse them, with the String adapter serving both code
 * and name. Parsing accepts keys in any order and leaves absent ones null. No field is required
 * here, so missing data only surfaces later, when toAppModel is called. Writing emits all five
 * keys in options order.
 */
package com.allelin.shoppersdrugmart.shop.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class BeautyCategoryFacetValueResponseJsonAdapter extends JsonAdapter<BeautyCategoryFacetValueResponse> {
    /**
     * selectName returns positions in this table, and the fromJson chain maps them as 0 code, 1
     * count, 2 name, 3 selected, 4 facetDataImage. Reordering this table without changing the
     * chain would put values into the wrong fields.
     */
    public final JsonReader.Options options = JsonReader.Options.of(new String[]{"code", "count", "name", "selected", "facetDataImage"});
    public final JsonAdapter<Integer> nullableIntAdapter;
    public final JsonAdapter<BeautyFacetDataImageResponse> nullableBeautyFacetDataImageResponseAdapter;
    public final JsonAdapter<Boolean> nullableBooleanAdapter;
    public final JsonAdapter<String> nullableStringAdapter;

    public BeautyCategoryFacetValueResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonAdapter<String> stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "code");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"code\")");
        this.nullableStringAdapter = stringAdapter;
        // The boxed Integer.class is requested, so a JSON null for count is read as null.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.class, SetsKt.emptySet(), "count");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "moshi.adapter(Int::class…     emptySet(), \"count\")");
        this.nullableIntAdapter = intAdapter;
        JsonAdapter<Boolean> booleanAdapter = moshi.adapter(Boolean.class, SetsKt.emptySet(), "selected");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "moshi.adapter(Boolean::c…, emptySet(), \"selected\")");
        this.nullableBooleanAdapter = booleanAdapter;
        // The nested object is parsed by whatever adapter Moshi holds for
        // BeautyFacetDataImageResponse, so that adapter's own rules apply inside facetDataImage.
        JsonAdapter<BeautyFacetDataImageResponse> imageAdapter = moshi.adapter(BeautyFacetDataImageResponse.class, SetsKt.emptySet(), "facetDataImage");
        Intrinsics.checkNotNullExpressionValue(imageAdapter, "moshi.adapter(BeautyFace…ySet(), \"facetDataImage\")");
        this.nullableBeautyFacetDataImageResponseAdapter = imageAdapter;
    }

    @Override
    public BeautyCategoryFacetValueResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        // The locals start null, and a key missing from the input stays null and is passed
        // straight to the constructor.
        reader.beginObject();
        String code = null;
        Integer count = null;
        String name = null;
        Boolean selected = null;
        BeautyFacetDataImageResponse facetDataImage = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // An unknown key is skipped together with its value. A duplicated key is simply read
            // again, overwriting the earlier value.
            if (index == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                code = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 1) {
                count = this.nullableIntAdapter.fromJson(reader);
            } else if (index == 2) {
                name = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 3) {
                selected = this.nullableBooleanAdapter.fromJson(reader);
            } else if (index == 4) {
                facetDataImage = this.nullableBeautyFacetDataImageResponseAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        // The arguments follow the constructor's order (code, count, name, selected,
        // facetDataImage), not the order the model's fields are declared in.
        return new BeautyCategoryFacetValueResponse(code, count, name, selected, facetDataImage);
    }

    @Override
    public void toJson(JsonWriter writer, BeautyCategoryFacetValueResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        // All five keys are always written, even when null. The writer's serializeNulls setting
        // decides whether those nulls reach the output.
        if (value != null) {
            writer.beginObject();
            writer.name("code");
            this.nullableStringAdapter.toJson(writer, value.getCode());
            writer.name("count");
            this.nullableIntAdapter.toJson(writer, value.getCount());
            writer.name("name");
            this.nullableStringAdapter.toJson(writer, value.getName());
            writer.name("selected");
            this.nullableBooleanAdapter.toJson(writer, value.getSelected());
            writer.name("facetDataImage");
            this.nullableBeautyFacetDataImageResponseAdapter.toJson(writer, value.getFacetDataImage());
            writer.endObject();
            return;
        }
        // This is reached only when value is null; wrap the adapter with nullSafe to allow writing
        // null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        // The capacity only presizes the buffer, and the string returned is always
        // "GeneratedJsonAdapter(BeautyCategoryFacetValueResponse)".
        StringBuilder sb = new StringBuilder(54);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BeautyCategoryFacetValueResponse");
        sb.append(')');
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
