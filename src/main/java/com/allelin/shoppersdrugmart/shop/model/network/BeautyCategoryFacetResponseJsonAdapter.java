package com.allelin.shoppersdrugmart.shop.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.util.List;

/**
 * Adapter for BeautyCategoryFacetResponse. Every field is nullable, so a key that is absent or
 * null just leaves that constructor argument null, and nothing is rejected as missing.
 */
public final class BeautyCategoryFacetResponseJsonAdapter extends r<BeautyCategoryFacetResponse> {
    /**
     * The order of these names must match the index branches in fromJson (0 category, 1 code, 2
     * multiSelect, 3 name, 4 values). Reordering one without the other puts values into the wrong
     * fields.
     */
    public final w.a options = w.a.a(new String[]{"category", "code", "multiSelect", "name", "values"});
    public final r<Boolean> nullableBooleanAdapter;
    public final r<String> nullableStringAdapter;
    public final r<List<BeautyCategoryFacetValueResponse>> nullableListOfBeautyCategoryFacetValueResponseAdapter;

    public BeautyCategoryFacetResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // category and multiSelect share this Boolean adapter, and code and name share the String
        // adapter below.
        r<Boolean> booleanAdapter = moshi.d(Boolean.class, n.f, "category");
        h.b(booleanAdapter, "moshi.adapter(Boolean::c…, emptySet(), \"category\")");
        this.nullableBooleanAdapter = booleanAdapter;
        r<String> stringAdapter = moshi.d(String.class, n.f, "code");
        h.b(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"code\")");
        this.nullableStringAdapter = stringAdapter;
        r<List<BeautyCategoryFacetValueResponse>> listAdapter = moshi.d(u.k3(List.class, BeautyCategoryFacetValueResponse.class), n.f, "values");
        h.b(listAdapter, "moshi.adapter(Types.newP…a), emptySet(), \"values\")");
        this.nullableListOfBeautyCategoryFacetValueResponseAdapter = listAdapter;
    }

    @Override
    public BeautyCategoryFacetResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        Boolean category = null;
        String code = null;
        Boolean multiSelect = null;
        String name = null;
        List<BeautyCategoryFacetValueResponse> values = null;
        // Each branch overwrites its local, so if a key appears twice, the last value wins.
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            // A key outside options has its value skipped, so extra fields in the payload do not
            // fail the parse.
            if (index == -1) {
                reader.t();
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
        reader.f();
        // There is no required-field check here, unlike the pagination adapter.
        return new BeautyCategoryFacetResponse(category, code, multiSelect, name, values);
    }

    @Override
    public void toJson(b0 writer, BeautyCategoryFacetResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        // A null value is never written as JSON null. It throws, and the message says to wrap the
        // adapter instead.
        if (value != null) {
            // All five keys are always written in this fixed order, even when their values are
            // null.
            writer.b();
            writer.l("category");
            this.nullableBooleanAdapter.toJson(writer, value.getCategory());
            writer.l("code");
            this.nullableStringAdapter.toJson(writer, value.getCode());
            writer.l("multiSelect");
            this.nullableBooleanAdapter.toJson(writer, value.getMultiSelect());
            writer.l("name");
            this.nullableStringAdapter.toJson(writer, value.getName());
            writer.l("values");
            this.nullableListOfBeautyCategoryFacetValueResponseAdapter.toJson(writer, value.getValues());
            writer.i();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(57);
        sb.append("GeneratedJsonAdapter(");
        sb.append("BeautyCategoryFacetResponse");
        sb.append(')');
        String result = sb.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
