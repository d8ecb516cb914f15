package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Reads and writes SecurityChallengeFailedResponse through one optional "error" key. A missing or
 * null "error" gives a response whose error is null, not an exception.
 */
public final class SecurityChallengeFailedResponseJsonAdapter extends r<SecurityChallengeFailedResponse> {
    public final r<String> nullableStringAdapter;
    public final w.a options;

    /**
     * A null moshi stops construction here, before any adapter is looked up.
     */
    public SecurityChallengeFailedResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        w.a readerOptions = w.a.a(new String[]{"error"});
        h.b(readerOptions, "JsonReader.Options.of(\"error\")");
        this.options = readerOptions;
        r<String> adapter = moshi.d(String.class, n.f, "error");
        h.b(adapter, "moshi.adapter(String::cl…     emptySet(), \"error\")");
        this.nullableStringAdapter = adapter;
    }

    @Override
    public SecurityChallengeFailedResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String error = null;
        // Unknown keys are skipped, so extra fields don't break parsing. If "error" appears twice,
        // the last value is kept.
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index == -1) {
                reader.t();
                reader.skipValue();
            } else if (index == 0) {
                error = this.nullableStringAdapter.fromJson(reader);
            }
        }
        reader.f();
        return new SecurityChallengeFailedResponse(error);
    }

    @Override
    public void toJson(b0 writer, SecurityChallengeFailedResponse securityChallengeFailedResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (securityChallengeFailedResponse == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.l("error");
        this.nullableStringAdapter.toJson(writer, securityChallengeFailedResponse.getError());
        writer.i();
    }

    /**
     * Capacity 53 is exact: 21 chars for "GeneratedJsonAdapter(", 31 for the class name and 1 for
     * ")".
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(53);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SecurityChallengeFailedResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
