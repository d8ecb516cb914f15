package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

/**
 * Adapter for SecurityQuestionResponse, whose "securityQuestion" must be present and non-null.
 */
public final class SecurityQuestionResponseJsonAdapter extends r<SecurityQuestionResponse> {
    public final w.a options;
    public final r<String> stringAdapter;

    public SecurityQuestionResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        w.a readerOptions = w.a.a(new String[]{"securityQuestion"});
        h.b(readerOptions, "JsonReader.Options.of(\"securityQuestion\")");
        this.options = readerOptions;
        r<String> adapter = moshi.d(String.class, n.f, "securityQuestion");
        h.b(adapter, "moshi.adapter(String::cl…      \"securityQuestion\")");
        this.stringAdapter = adapter;
    }

    /**
     * There are two separate failures. An explicit JSON null throws as soon as the value is read.
     * An absent key throws only after the whole object has been consumed.
     */
    @Override
    public SecurityQuestionResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        // Null means "not seen yet". A read null never gets through the loop, so a null after the
        // loop can only mean the key was absent.
        String securityQuestion = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index == -1) {
                reader.t();
                reader.skipValue();
            } else if (index == 0 && (securityQuestion = this.stringAdapter.fromJson(reader)) == null) {
                t unexpectedNull = c.r("securityQuestion", "securityQuestion", reader);
                h.b(unexpectedNull, "Util.unexpectedNull(\"sec…ecurityQuestion\", reader)");
                throw unexpectedNull;
            }
        }
        reader.f();
        if (securityQuestion != null) {
            return new SecurityQuestionResponse(securityQuestion);
        }
        t missing = c.j("securityQuestion", "securityQuestion", reader);
        h.b(missing, "Util.missingProperty(\"se…ecurityQuestion\", reader)");
        throw missing;
    }

    @Override
    public void toJson(b0 writer, SecurityQuestionResponse securityQuestionResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (securityQuestionResponse == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.l("securityQuestion");
        this.stringAdapter.toJson(writer, securityQuestionResponse.getSecurityQuestion());
        writer.i();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(");
        builder.append("SecurityQuestionResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
