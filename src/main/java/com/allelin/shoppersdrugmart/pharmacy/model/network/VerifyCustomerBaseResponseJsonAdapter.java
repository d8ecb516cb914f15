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
 * Adapter for VerifyCustomerBaseResponse. verificationStatus is required and non-null; coPatientId
 * and questions may be absent or null.
 */
public final class VerifyCustomerBaseResponseJsonAdapter extends r<VerifyCustomerBaseResponse> {
    public final r<String> nullableStringAdapter;
    public final r<List<VerifyCustomerQuestionsResponse>> nullableListOfVerifyCustomerQuestionsResponseAdapter;
    public final w.a options;
    public final r<String> stringAdapter;

    public VerifyCustomerBaseResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        w.a readerOptions = w.a.a(new String[]{"verificationStatus", "coPatientId", "questions"});
        h.b(readerOptions, "JsonReader.Options.of(\"v…oPatientId\", \"questions\")");
        this.options = readerOptions;
        // verificationStatus is read as a plain String, not as VerificationStatusResponse, so any
        // non-null status text is accepted here.
        r<String> statusAdapter = moshi.d(String.class, n.f, "verificationStatus");
        h.b(statusAdapter, "moshi.adapter(String::cl…    \"verificationStatus\")");
        this.stringAdapter = statusAdapter;
        r<String> coPatientIdAdapter = moshi.d(String.class, n.f, "coPatientId");
        h.b(coPatientIdAdapter, "moshi.adapter(String::cl…mptySet(), \"coPatientId\")");
        this.nullableStringAdapter = coPatientIdAdapter;
        r<List<VerifyCustomerQuestionsResponse>> questionsAdapter = moshi.d(u.k3(List.class, VerifyCustomerQuestionsResponse.class), n.f, "questions");
        h.b(questionsAdapter, "moshi.adapter(Types.newP… emptySet(), \"questions\")");
        this.nullableListOfVerifyCustomerQuestionsResponseAdapter = questionsAdapter;
    }

    @Override
    public VerifyCustomerBaseResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String verificationStatus = null;
        String coPatientId = null;
        // An absent "questions" key leaves this null rather than an empty list. A JSON [] gives an
        // empty list, so callers may see either.
        List<VerifyCustomerQuestionsResponse> questions = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            // Unknown keys are skipped. When a key repeats, the last value wins.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1) {
                        coPatientId = this.nullableStringAdapter.fromJson(reader);
                    } else if (index == 2) {
                        questions = this.nullableListOfVerifyCustomerQuestionsResponseAdapter.fromJson(reader);
                    }
                } else if ((verificationStatus = this.stringAdapter.fromJson(reader)) == null) {
                    t unexpectedNull = c.r("verificationStatus", "verificationStatus", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"ver…ificationStatus\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // Only verificationStatus is checked after the loop. coPatientId and questions pass
        // through as read, null included.
        if (verificationStatus != null) {
            return new VerifyCustomerBaseResponse(verificationStatus, coPatientId, questions);
        }
        t missing = c.j("verificationStatus", "verificationStatus", reader);
        h.b(missing, "Util.missingProperty(\"ve…ificationStatus\", reader)");
        throw missing;
    }

    @Override
    public void toJson(b0 writer, VerifyCustomerBaseResponse verifyCustomerBaseResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (verifyCustomerBaseResponse == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.l("verificationStatus");
        this.stringAdapter.toJson(writer, verifyCustomerBaseResponse.getVerificationStatus());
        writer.l("coPatientId");
        this.nullableStringAdapter.toJson(writer, verifyCustomerBaseResponse.getCoPatientId());
        writer.l("questions");
        this.nullableListOfVerifyCustomerQuestionsResponseAdapter.toJson(writer, verifyCustomerBaseResponse.getQuestions());
        writer.i();
    }

    @Override
    public String toString() {
        // Capacity 47 is a starting size. The 48-char result (21 + 26 + 1) makes the builder grow.
        StringBuilder builder = new StringBuilder(47);
        builder.append("GeneratedJsonAdapter(");
        builder.append("VerifyCustomerBaseResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
