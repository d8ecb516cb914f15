package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Unlike the price-range adapter, nothing here is required. A missing or null key just leaves its
 * field null.
 */
public final class BeautySortResponseJsonAdapter extends r<BeautySortResponse> {
    public final w.a options;

    public final r<String> nullableStringAdapter;
    public final r<Boolean> nullableBooleanAdapter;

    public BeautySortResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // Indexes 0, 1 and 2 in fromJson follow this order of names.
        w.a readerOptions = w.a.a("code", "name", "selected");
        h.b(readerOptions, "JsonReader.Options.of(\"code\", \"name\", \"selected\")");
        this.options = readerOptions;
        // This one String adapter is shared by both "code" and "name".
        r<String> stringAdapter = moshi.d(String.class, n.f, "code");
        h.b(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"code\")");
        this.nullableStringAdapter = stringAdapter;
        r<Boolean> booleanAdapter = moshi.d(Boolean.class, n.f, "selected");
        h.b(booleanAdapter, "moshi.adapter(Boolean::c…, emptySet(), \"selected\")");
        this.nullableBooleanAdapter = booleanAdapter;
    }

    @Override // f.q.a.r
    public BeautySortResponse fromJson(w reader) {
        if (reader != null) {
            reader.b();
            String code = null;
            String name = null;
            Boolean selected = null;
            while (reader.hasNext()) {
                // A repeated key overwrites the earlier value.
                int index = reader.r(this.options);
                if (index != -1) {
                    if (index == 0) {
                        code = this.nullableStringAdapter.fromJson(reader);
                    } else if (index == 1) {
                        name = this.nullableStringAdapter.fromJson(reader);
                    } else if (index == 2) {
                        selected = this.nullableBooleanAdapter.fromJson(reader);
                    }
                } else {
                    // Names outside options are skipped together with their value.
                    reader.t();
                    reader.skipValue();
                }
            }
            reader.f();
            // An empty object gives a response with all three fields null, which toAppModel later
            // rejects.
            return new BeautySortResponse(code, name, selected);
        } else {
            h.g("reader");
            throw null;
        }
    }

    @Override
    public void toJson(b0 writer, BeautySortResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        } else if (value != null) {
            // Every key name is written, whatever its value.
            writer.b();
            writer.l("code");
            this.nullableStringAdapter.toJson(writer, value.getCode());
            writer.l("name");
            this.nullableStringAdapter.toJson(writer, value.getName());
            writer.l("selected");
            this.nullableBooleanAdapter.toJson(writer, value.getSelected());
            writer.i();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        h.b("GeneratedJsonAdapter(BeautySortResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(BeautySortResponse)";
    }
}
