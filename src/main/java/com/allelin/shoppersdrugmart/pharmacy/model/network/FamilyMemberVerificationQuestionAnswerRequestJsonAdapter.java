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
 * Reads and writes FamilyMemberVerificationQuestionAnswerRequest as a JSON object with two
 * required string fields, questionCode and answer.
 */
public final class FamilyMemberVerificationQuestionAnswerRequestJsonAdapter extends r<FamilyMemberVerificationQuestionAnswerRequest> {
    public final w.a options;
    public final r<String> stringAdapter;

    public FamilyMemberVerificationQuestionAnswerRequestJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // The order of these names fixes the indexes that fromJson tests: 0 is questionCode and 1
        // is answer. Reordering the names without changing the branches would swap the two fields.
        w.a readerOptions = w.a.a("questionCode", "answer");
        h.b(readerOptions, "JsonReader.Options.of(\"questionCode\", \"answer\")");
        this.options = readerOptions;
        // One String adapter serves both fields because they share a type.
        r<String> adapter = moshi.d(String.class, n.f, "questionCode");
        h.b(adapter, "moshi.adapter(String::cl\u2026(),\n      \"questionCode\")");
        this.stringAdapter = adapter;
    }

    @Override
    public FamilyMemberVerificationQuestionAnswerRequest fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String answer = null;
        String questionCode = null;
        // Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
        // JSON null for either field throws at once instead of being stored.
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index != -1) {
                if (index == 0) {
                    questionCode = this.stringAdapter.fromJson(reader);
                    if (questionCode == null) {
                        t unexpectedNull = c.r("questionCode", "questionCode", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"que\u2026, \"questionCode\", reader)");
                        throw unexpectedNull;
                    }
                } else if (index == 1 && (answer = this.stringAdapter.fromJson(reader)) == null) {
                    t unexpectedNull = c.r("answer", "answer", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"ans\u2026        \"answer\", reader)");
                    throw unexpectedNull;
                }
            } else {
                // Names outside the option list are skipped, so extra fields in the body do not
                // break parsing.
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // Absent fields are checked only after the object closes. When both fields are missing,
        // only questionCode is named.
        if (questionCode == null) {
            t missing = c.j("questionCode", "questionCode", reader);
            h.b(missing, "Util.missingProperty(\"qu\u2026ode\",\n            reader)");
            throw missing;
        } else if (answer != null) {
            return new FamilyMemberVerificationQuestionAnswerRequest(questionCode, answer);
        } else {
            t missing = c.j("answer", "answer", reader);
            h.b(missing, "Util.missingProperty(\"answer\", \"answer\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(b0 writer, FamilyMemberVerificationQuestionAnswerRequest familyMemberVerificationQuestionAnswerRequest) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (familyMemberVerificationQuestionAnswerRequest != null) {
            writer.b();
            writer.l("questionCode");
            this.stringAdapter.toJson(writer, familyMemberVerificationQuestionAnswerRequest.getQuestionCode());
            writer.l("answer");
            this.stringAdapter.toJson(writer, familyMemberVerificationQuestionAnswerRequest.getAnswer());
            writer.i();
            return;
        }
        // A null request is never written as JSON null; it throws.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 67 is 21 for the prefix, 45 for the class name and 1 for the closing parenthesis.
        StringBuilder builder = new StringBuilder(67);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FamilyMemberVerificationQuestionAnswerRequest");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
