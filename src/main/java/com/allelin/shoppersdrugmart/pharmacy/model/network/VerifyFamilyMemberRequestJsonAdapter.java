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
import java.util.Objects;

/**
 * Maps VerifyFamilyMemberRequest to a JSON object with the single required key questions.
 */
public final class VerifyFamilyMemberRequestJsonAdapter extends r<VerifyFamilyMemberRequest> {
    public final w.a options;

    public final r<List<FamilyMemberVerificationQuestionAnswerRequest>> listOfFamilyMemberVerificationQuestionAnswerRequestAdapter;

    public VerifyFamilyMemberRequestJsonAdapter(e0 moshi) {
        super();
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // questions gets index 0, the only index fromJson reads a value for.
        w.a of = w.a.a("questions");

        h.b(of, "JsonReader.Options.of(\"questions\")");
        this.options = of;
        r<List<FamilyMemberVerificationQuestionAnswerRequest>> adapter = moshi.d(u.k3(List.class,
                FamilyMemberVerificationQuestionAnswerRequest.class), n.f, "questions");

        h.b(adapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"questions\")");
        this.listOfFamilyMemberVerificationQuestionAnswerRequestAdapter = adapter;
    }

    public VerifyFamilyMemberRequest fromJson(w reader) {
        List<FamilyMemberVerificationQuestionAnswerRequest> questions = null;
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        while (reader.hasNext()) {
            // An unknown key is skipped together with its value. A repeated questions key replaces
            // the earlier list.
            int selectName = reader.r(this.options);
            if (selectName == -1) {
                reader.t();
                reader.skipValue();
            } else if (selectName == 0) {
                List<FamilyMemberVerificationQuestionAnswerRequest> fromJson =
                        this.listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.fromJson(reader);
                // An explicit null fails immediately instead of waiting for the missing-key check.
                if (fromJson != null) {
                    questions = fromJson;
                } else {
                    t unexpectedNull = c.r("questions", "questions", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"que\u2026ns\", \"questions\", reader)");
                    throw unexpectedNull;
                }
            }
        }
        reader.f();
        // An empty array is accepted. Only an absent key fails here.
        if (questions != null) {
            return new VerifyFamilyMemberRequest(questions);
        }
        t missingProperty = c.j("questions", "questions", reader);
        h.b(missingProperty, "Util.missingProperty(\"qu\u2026ns\", \"questions\", reader)");
        throw missingProperty;
    }

    public void toJson(b0 writer, VerifyFamilyMemberRequest value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        // The questions key is always written. A null value is refused rather than emitted as JSON
        // null.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("questions");
        this.listOfFamilyMemberVerificationQuestionAnswerRequestAdapter.toJson(writer, value.getQuestions());
        writer.i();
    }

    public String toString() {
        // The output GeneratedJsonAdapter(VerifyFamilyMemberRequest) is 47 characters, and 54 is
        // only the starting capacity.
        StringBuilder sb = new StringBuilder(54);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VerifyFamilyMemberRequest");
        sb.append(')');
        String sb2 = sb.toString();
        h.b(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
