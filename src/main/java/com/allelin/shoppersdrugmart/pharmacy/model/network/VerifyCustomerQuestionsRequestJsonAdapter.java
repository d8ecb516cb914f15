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
 * Adapter for VerifyCustomerQuestionsRequest. "questionCode" and "answer" are both required and
 * non-null.
 */
public final class VerifyCustomerQuestionsRequestJsonAdapter extends r<VerifyCustomerQuestionsRequest> {
    public final w.a options;
    public final r<String> stringAdapter;

    public VerifyCustomerQuestionsRequestJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        w.a readerOptions = w.a.a(new String[]{"questionCode", "answer"});
        h.b(readerOptions, "JsonReader.Options.of(\"questionCode\", \"answer\")");
        this.options = readerOptions;
        // Shared by both keys, since they have the same type and null rules.
        r<String> adapter = moshi.d(String.class, n.f, "questionCode");
        h.b(adapter, "moshi.adapter(String::cl…(),\n      \"questionCode\")");
        this.stringAdapter = adapter;
    }

    @Override
    public VerifyCustomerQuestionsRequest fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String questionCode = null;
        String answer = null;
        while (reader.hasNext()) {
            // Index 0 is "questionCode" and 1 is "answer", in the order given to the options. An
            // empty string is accepted for either; only null is refused.
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (answer = this.stringAdapter.fromJson(reader)) == null) {
                        t unexpectedNull = c.r("answer", "answer", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"ans…        \"answer\", reader)");
                        throw unexpectedNull;
                    }
                } else if ((questionCode = this.stringAdapter.fromJson(reader)) == null) {
                    t unexpectedNull = c.r("questionCode", "questionCode", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"que…, \"questionCode\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // questionCode is checked before answer, so if both are absent only questionCode is
        // reported.
        if (questionCode == null) {
            t missing = c.j("questionCode", "questionCode", reader);
            h.b(missing, "Util.missingProperty(\"qu…ode\",\n            reader)");
            throw missing;
        } else if (answer != null) {
            return new VerifyCustomerQuestionsRequest(questionCode, answer);
        } else {
            t missing = c.j("answer", "answer", reader);
            h.b(missing, "Util.missingProperty(\"answer\", \"answer\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(b0 writer, VerifyCustomerQuestionsRequest verifyCustomerQuestionsRequest) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (verifyCustomerQuestionsRequest == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Writes questionCode and then answer, each through the same non-null String adapter.
        writer.b();
        writer.l("questionCode");
        this.stringAdapter.toJson(writer, verifyCustomerQuestionsRequest.getQuestionCode());
        writer.l("answer");
        this.stringAdapter.toJson(writer, verifyCustomerQuestionsRequest.getAnswer());
        writer.i();
    }

    @Override
    public String toString() {
        // Capacity 50 is a starting size. The 52-char result (21 + 30 + 1) makes the builder grow.
        StringBuilder builder = new StringBuilder(50);
        builder.append("GeneratedJsonAdapter(");
        builder.append("VerifyCustomerQuestionsRequest");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
