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
 * Adapter for ValidateSecurityQuestionRequest. Both "securityQuestion" and
 * "securityQuestionAnswer" are required and non-null.
 */
public final class ValidateSecurityQuestionRequestJsonAdapter extends r<ValidateSecurityQuestionRequest> {
    public final w.a options;
    public final r<String> stringAdapter;

    public ValidateSecurityQuestionRequestJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        w.a readerOptions = w.a.a(new String[]{"securityQuestion", "securityQuestionAnswer"});
        h.b(readerOptions, "JsonReader.Options.of(\"s…\"securityQuestionAnswer\")");
        this.options = readerOptions;
        // One String adapter serves both keys, since they share the same type and null rules.
        r<String> adapter = moshi.d(String.class, n.f, "securityQuestion");
        h.b(adapter, "moshi.adapter(String::cl…      \"securityQuestion\")");
        this.stringAdapter = adapter;
    }

    @Override
    public ValidateSecurityQuestionRequest fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String securityQuestion = null;
        String securityQuestionAnswer = null;
        while (reader.hasNext()) {
            // Index 0 is "securityQuestion" and 1 is "securityQuestionAnswer", following the order
            // given to the options. Reordering that array changes which branch handles each key.
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (securityQuestionAnswer = this.stringAdapter.fromJson(reader)) == null) {
                        t unexpectedNull = c.r("securityQuestionAnswer", "securityQuestionAnswer", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"sec…yQuestionAnswer\", reader)");
                        throw unexpectedNull;
                    }
                } else if ((securityQuestion = this.stringAdapter.fromJson(reader)) == null) {
                    t unexpectedNull = c.r("securityQuestion", "securityQuestion", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"sec…ecurityQuestion\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // If both keys are missing, only "securityQuestion" is reported. An empty string passes,
        // because only null is refused.
        if (securityQuestion == null) {
            t missing = c.j("securityQuestion", "securityQuestion", reader);
            h.b(missing, "Util.missingProperty(\"se…ecurityQuestion\", reader)");
            throw missing;
        } else if (securityQuestionAnswer != null) {
            return new ValidateSecurityQuestionRequest(securityQuestion, securityQuestionAnswer);
        } else {
            t missing = c.j("securityQuestionAnswer", "securityQuestionAnswer", reader);
            h.b(missing, "Util.missingProperty(\"se…yQuestionAnswer\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(b0 writer, ValidateSecurityQuestionRequest validateSecurityQuestionRequest) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (validateSecurityQuestionRequest == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Both keys are written every time, the question before the answer.
        writer.b();
        writer.l("securityQuestion");
        this.stringAdapter.toJson(writer, validateSecurityQuestionRequest.getSecurityQuestion());
        writer.l("securityQuestionAnswer");
        this.stringAdapter.toJson(writer, validateSecurityQuestionRequest.getSecurityQuestionAnswer());
        writer.i();
    }

    @Override
    public String toString() {
        // Capacity 53 is exact: 21 + 31 + 1.
        StringBuilder builder = new StringBuilder(53);
        builder.append("GeneratedJsonAdapter(");
        builder.append("ValidateSecurityQuestionRequest");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
