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
 * Reads and writes VerifyFamilyMemberResponse as an object with four required, non-null keys:
 * verificationStatus, customer, questions and careMemberId.
 */
public final class VerifyFamilyMemberResponseJsonAdapter extends r<VerifyFamilyMemberResponse> {
    public final w.a options;

    public final r<CustomerResponse> customerResponseAdapter;

    public final r<List<VerifyFamilyMemberQuestionsResponse>> listOfVerifyFamilyMemberQuestionsResponseAdapter;

    public final r<String> stringAdapter;

    public final r<VerificationStatusResponse> verificationStatusResponseAdapter;

    public VerifyFamilyMemberResponseJsonAdapter(e0 moshi) {
        super();
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // These positions become indices 0 to 3 in the fromJson branches. Keep the list and the
        // branches in step.
        w.a of = w.a.a("verificationStatus", "customer", "questions", "careMemberId");

        h.b(of, "JsonReader.Options.of(\"v\u2026estions\", \"careMemberId\")");
        this.options = of;
        r<VerificationStatusResponse> adapter = moshi.d(VerificationStatusResponse.class,
                n.f, "verificationStatus");

        h.b(adapter, "moshi.adapter(Verificati\u2026(), \"verificationStatus\")");
        this.verificationStatusResponseAdapter = adapter;
        r<CustomerResponse> adapter2 = moshi.d(CustomerResponse.class, n.f, "customer");

        h.b(adapter2, "moshi.adapter(CustomerRe\u2026, emptySet(), \"customer\")");
        this.customerResponseAdapter = adapter2;
        r<List<VerifyFamilyMemberQuestionsResponse>> adapter3 =
                moshi.d(u.k3(List.class, VerifyFamilyMemberQuestionsResponse.class), n.f, "questions");

        h.b(adapter3, "moshi.adapter(Types.newP\u2026 emptySet(), \"questions\")");
        this.listOfVerifyFamilyMemberQuestionsResponseAdapter = adapter3;
        // In this adapter, stringAdapter is used only for careMemberId.
        r<String> adapter4 = moshi.d(String.class, n.f, "careMemberId");

        h.b(adapter4, "moshi.adapter(String::cl\u2026(),\n      \"careMemberId\")");
        this.stringAdapter = adapter4;
    }

    public VerifyFamilyMemberResponse fromJson(w reader) {
        VerificationStatusResponse verificationStatus = null;
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        CustomerResponse customer = null;
        List<VerifyFamilyMemberQuestionsResponse> questions = null;
        String careMemberId = null;
        while (reader.hasNext()) {
            // An unknown key is skipped with its value. A repeated known key overwrites the
            // earlier value, so the last one wins.
            int selectName = reader.r(this.options);
            if (selectName == -1) {
                reader.t();
                reader.skipValue();
            } else if (selectName == 0) {
                VerificationStatusResponse fromJson = this.verificationStatusResponseAdapter.fromJson(reader);
                // A present key with a JSON null fails here, naming both the field and the key,
                // before the rest of the object is read.
                if (fromJson != null) {
                    verificationStatus = fromJson;
                } else {
                    t unexpectedNull = c.r("verificationStatus", "verificationStatus", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"ver\u2026ificationStatus\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                CustomerResponse fromJson2 = this.customerResponseAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    customer = fromJson2;
                } else {
                    t unexpectedNull2 = c.r("customer", "customer", reader);
                    h.b(unexpectedNull2, "Util.unexpectedNull(\"cus\u2026mer\", \"customer\", reader)");
                    throw unexpectedNull2;
                }
            } else if (selectName == 2) {
                List<VerifyFamilyMemberQuestionsResponse> fromJson3 =
                        this.listOfVerifyFamilyMemberQuestionsResponseAdapter.fromJson(reader);
                if (fromJson3 != null) {
                    questions = fromJson3;
                } else {
                    t unexpectedNull3 = c.r("questions", "questions", reader);
                    h.b(unexpectedNull3, "Util.unexpectedNull(\"que\u2026ns\", \"questions\", reader)");
                    throw unexpectedNull3;
                }
            } else if (selectName == 3) {
                String fromJson4 = this.stringAdapter.fromJson(reader);
                if (fromJson4 != null) {
                    careMemberId = fromJson4;
                } else {
                    t unexpectedNull4 = c.r("careMemberId", "careMemberId", reader);
                    h.b(unexpectedNull4, "Util.unexpectedNull(\"car\u2026, \"careMemberId\", reader)");
                    throw unexpectedNull4;
                }
            } else {
                continue;
            }
        }
        reader.f();
        // Presence is checked in field order, so only the first missing key is reported. An empty
        // questions array counts as present.
        if (verificationStatus == null) {
            t missingProperty = c.j("verificationStatus", "verificationStatus", reader);
            h.b(missingProperty, "Util.missingProperty(\"ve\u2026ificationStatus\", reader)");
            throw missingProperty;
        } else if (customer == null) {
            t missingProperty2 = c.j("customer", "customer", reader);
            h.b(missingProperty2, "Util.missingProperty(\"cu\u2026mer\", \"customer\", reader)");
            throw missingProperty2;
        } else if (questions == null) {
            t missingProperty3 = c.j("questions", "questions", reader);
            h.b(missingProperty3, "Util.missingProperty(\"qu\u2026ns\", \"questions\", reader)");
            throw missingProperty3;
        } else if (careMemberId != null) {
            return new VerifyFamilyMemberResponse(verificationStatus, customer, questions, careMemberId);
        } else {
            t missingProperty4 = c.j("careMemberId", "careMemberId", reader);
            h.b(missingProperty4, "Util.missingProperty(\"ca\u2026rId\",\n            reader)");
            throw missingProperty4;
        }
    }

    public void toJson(b0 writer, VerifyFamilyMemberResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        // All four keys are always written, in the same order as the read options. A null value is
        // refused instead of written as JSON null.
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("verificationStatus");
        this.verificationStatusResponseAdapter.toJson(writer, value.getVerificationStatus());
        writer.l("customer");
        this.customerResponseAdapter.toJson(writer, value.getCustomer());
        writer.l("questions");
        this.listOfVerifyFamilyMemberQuestionsResponseAdapter.toJson(writer, value.getQuestions());
        writer.l("careMemberId");
        this.stringAdapter.toJson(writer, value.getCareMemberId());
        writer.i();
    }

    public String toString() {
        // The output GeneratedJsonAdapter(VerifyFamilyMemberResponse) is 48 characters, and 55 is
        // only the starting capacity.
        StringBuilder sb = new StringBuilder(55);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VerifyFamilyMemberResponse");
        sb.append(')');
        String sb2 = sb.toString();
        h.b(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
