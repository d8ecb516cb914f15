package com.allelin.shoppersdrugmart.shop.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * token is required: it must be present and non-null. Any string is accepted, including an empty
 * one.
 */
public final class CyberSourceResponseJsonAdapter extends r<CyberSourceResponse> {

    public final w.a options;

    public final r<String> stringAdapter;

    public CyberSourceResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // The single name sits at index 0, which is the only index fromJson reads.
        w.a readerOptions = w.a.a("token");
        h.b(readerOptions, "JsonReader.Options.of(\"token\")");
        this.options = readerOptions;
        r<String> adapter = moshi.d(String.class, n.f, "token");
        h.b(adapter, "moshi.adapter(String::cl…mptySet(),\n      \"token\")");
        this.stringAdapter = adapter;
    }

    @Override // f.q.a.r
    public CyberSourceResponse fromJson(w reader) {
        if (reader != null) {
            reader.b();
            String token = null;
            while (reader.hasNext()) {
                int index = reader.r(this.options);
                if (index != -1) {
                    if (index == 0) {
                        token = this.stringAdapter.fromJson(reader);
                        // A key that is present but null fails here. This is separate from the
                        // missing-key error after the loop.
                        if (token == null) {
                            t exception = c.r("token", "token", reader);
                            h.b(exception, "Util.unexpectedNull(\"tok…ken\",\n            reader)");
                            throw exception;
                        }
                    }
                } else {
                    // Any other name is skipped together with its value.
                    reader.t();
                    reader.skipValue();
                }
            }
            reader.f();
            // token can only still be null here if the key never appeared.
            if (token != null) {
                return new CyberSourceResponse(token);
            }
            t exception = c.j("token", "token", reader);
            h.b(exception, "Util.missingProperty(\"token\", \"token\", reader)");
            throw exception;
        }
        h.g("reader");
        throw null;
    }

    @Override
    public void toJson(b0 writer, CyberSourceResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        } else if (value != null) {
            writer.b();
            writer.l("token");
            this.stringAdapter.toJson(writer, value.getToken());
            writer.i();
        } else {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        h.b("GeneratedJsonAdapter(CyberSourceResponse)", "StringBuilder(capacity).…builderAction).toString()");
        return "GeneratedJsonAdapter(CyberSourceResponse)";
    }
}
