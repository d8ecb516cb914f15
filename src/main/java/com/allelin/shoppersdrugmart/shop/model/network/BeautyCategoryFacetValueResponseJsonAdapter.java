package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Adapter for BeautyCategoryFacetValueResponse. All fields are nullable, so missing keys produce
 * no error at parse time. The required-field check happens later, in toAppModel.
 */
public final class BeautyCategoryFacetValueResponseJsonAdapter extends r<BeautyCategoryFacetValueResponse> {
    /**
     * Indexes in fromJson follow this order (0 code, 1 count, 2 name, 3 selected, 4
     * facetDataImage), which also matches the constructor's parameter order.
     */
    public final w.a options = w.a.a(new String[]{"code", "count", "name", "selected", "facetDataImage"});
    public final r<Integer> nullableIntAdapter;
    public final r<BeautyFacetDataImageResponse> nullableBeautyFacetDataImageResponseAdapter;
    public final r<Boolean> nullableBooleanAdapter;
    public final r<String> nullableStringAdapter;

    public BeautyCategoryFacetValueResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // This one String adapter serves both code and name.
        r<String> stringAdapter = moshi.d(String.class, n.f, "code");
        h.b(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"code\")");
        this.nullableStringAdapter = stringAdapter;
        // The boxed Integer.class is used here, unlike the pagination adapter's Integer.TYPE, so a
        // JSON null count is accepted and stays null.
        r<Integer> intAdapter = moshi.d(Integer.class, n.f, "count");
        h.b(intAdapter, "moshi.adapter(Int::class…     emptySet(), \"count\")");
        this.nullableIntAdapter = intAdapter;
        r<Boolean> booleanAdapter = moshi.d(Boolean.class, n.f, "selected");
        h.b(booleanAdapter, "moshi.adapter(Boolean::c…, emptySet(), \"selected\")");
        this.nullableBooleanAdapter = booleanAdapter;
        r<BeautyFacetDataImageResponse> imageAdapter = moshi.d(BeautyFacetDataImageResponse.class, n.f, "facetDataImage");
        h.b(imageAdapter, "moshi.adapter(BeautyFace…ySet(), \"facetDataImage\")");
        this.nullableBeautyFacetDataImageResponseAdapter = imageAdapter;
    }

    @Override
    public BeautyCategoryFacetValueResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String code = null;
        Integer count = null;
        String name = null;
        Boolean selected = null;
        BeautyFacetDataImageResponse facetDataImage = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            // Unknown keys have their values skipped rather than failing the whole object.
            if (index == -1) {
                reader.t();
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
                // A later duplicate key replaces an earlier value, because each branch simply
                // assigns.
                facetDataImage = this.nullableBeautyFacetDataImageResponseAdapter.fromJson(reader);
            }
        }
        reader.f();
        // Keys never seen stay null. For example, a payload with only "code" builds an object
        // whose toAppModel then throws on count.
        return new BeautyCategoryFacetValueResponse(code, count, name, selected, facetDataImage);
    }

    @Override
    public void toJson(b0 writer, BeautyCategoryFacetValueResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        // Writing a null value throws instead of emitting JSON null.
        if (value != null) {
            writer.b();
            writer.l("code");
            this.nullableStringAdapter.toJson(writer, value.getCode());
            writer.l("count");
            this.nullableIntAdapter.toJson(writer, value.getCount());
            writer.l("name");
            this.nullableStringAdapter.toJson(writer, value.getName());
            writer.l("selected");
            this.nullableBooleanAdapter.toJson(writer, value.getSelected());
            writer.l("facetDataImage");
            this.nullableBeautyFacetDataImageResponseAdapter.toJson(writer, value.getFacetDataImage());
            writer.i();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(54);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BeautyCategoryFacetValueResponse");
        sb.append(')');
        String result = sb.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
