package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.util.List;

/**
 * Maps FindStoreErrorResponse to a JSON object with three required keys: a string code, an integer
 * status and a context array of FindStoreErrorContextResponse.
 */
public final class FindStoreErrorResponseJsonAdapter extends r<FindStoreErrorResponse> {
    public final r<List<FindStoreErrorContextResponse>> listOfFindStoreErrorContextResponseAdapter;
    public final w.a options;
    public final r<String> stringAdapter;
    public final r<Integer> intAdapter;

    public FindStoreErrorResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // Indexes follow this order: 0 is code, 1 is status and 2 is context.
        w.a readerOptions = w.a.a("code", "status", "context");
        h.b(readerOptions, "JsonReader.Options.of(\"code\", \"status\", \"context\")");
        this.options = readerOptions;
        r<String> codeAdapter = moshi.d(String.class, n.f, "code");
        h.b(codeAdapter, "moshi.adapter(String::cl\u2026emptySet(),\n      \"code\")");
        this.stringAdapter = codeAdapter;
        // Integer.TYPE is int.class, which matches the primitive status field.
        r<Integer> statusAdapter = moshi.d(Integer.TYPE, n.f, "status");
        h.b(statusAdapter, "moshi.adapter(Int::class\u2026va, emptySet(), \"status\")");
        this.intAdapter = statusAdapter;
        r<List<FindStoreErrorContextResponse>> contextAdapter = moshi.d(u.k3(List.class, FindStoreErrorContextResponse.class), n.f, "context");
        h.b(contextAdapter, "moshi.adapter(Types.newP\u2026), emptySet(), \"context\")");
        this.listOfFindStoreErrorContextResponseAdapter = contextAdapter;
    }

    @Override
    public FindStoreErrorResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String code = null;
        List<FindStoreErrorContextResponse> list = null;
        // status is held boxed so that an absent value stays null and is reported as missing
        // rather than defaulting to 0.
        Integer status = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // An empty context array is accepted. Only a JSON null or an absent key is
                        // rejected.
                        if (index == 2 && (list = this.listOfFindStoreErrorContextResponseAdapter.fromJson(reader)) == null) {
                            t unexpectedNull = c.r("context", "context", reader);
                            h.b(unexpectedNull, "Util.unexpectedNull(\"context\", \"context\", reader)");
                            throw unexpectedNull;
                        }
                    } else {
                        Integer value = this.intAdapter.fromJson(reader);
                        if (value == null) {
                            t unexpectedNull = c.r("status", "status", reader);
                            h.b(unexpectedNull, "Util.unexpectedNull(\"sta\u2026tus\",\n            reader)");
                            throw unexpectedNull;
                        }
                        status = value.intValue();
                    }
                } else if ((code = this.stringAdapter.fromJson(reader)) == null) {
                    t unexpectedNull = c.r("code", "code", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"cod\u2026ode\",\n            reader)");
                    throw unexpectedNull;
                }
            } else {
                // Unknown names are skipped together with their values.
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // Fields are checked in the order code, status, context, and the first absent one is the
        // one reported.
        if (code == null) {
            t missing = c.j("code", "code", reader);
            h.b(missing, "Util.missingProperty(\"code\", \"code\", reader)");
            throw missing;
        } else if (status == null) {
            t missing = c.j("status", "status", reader);
            h.b(missing, "Util.missingProperty(\"status\", \"status\", reader)");
            throw missing;
        } else if (list != null) {
            return new FindStoreErrorResponse(code, status.intValue(), list);
        } else {
            t missing = c.j("context", "context", reader);
            h.b(missing, "Util.missingProperty(\"context\", \"context\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(b0 writer, FindStoreErrorResponse findStoreErrorResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (findStoreErrorResponse != null) {
            writer.b();
            writer.l("code");
            this.stringAdapter.toJson(writer, findStoreErrorResponse.getCode());
            writer.l("status");
            // status is boxed here only so it can pass through the Integer adapter.
            this.intAdapter.toJson(writer, Integer.valueOf(findStoreErrorResponse.getStatus()));
            writer.l("context");
            this.listOfFindStoreErrorContextResponseAdapter.toJson(writer, findStoreErrorResponse.getContext());
            writer.i();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(56);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FindStoreErrorResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
