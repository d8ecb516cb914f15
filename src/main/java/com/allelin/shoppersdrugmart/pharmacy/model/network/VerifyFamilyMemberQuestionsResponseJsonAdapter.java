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
 * Reads and writes VerifyFamilyMemberQuestionsResponse as a JSON object whose three keys
 * questionCode, options and questionText are all required and non-null.
 */
public final class VerifyFamilyMemberQuestionsResponseJsonAdapter extends r<VerifyFamilyMemberQuestionsResponse> {
    public final w.a options;

    public final r<List<String>> listOfStringAdapter;

    public final r<String> stringAdapter;

    public VerifyFamilyMemberQuestionsResponseJsonAdapter(e0 moshi) {
        super();
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // The key order here sets the indices fromJson branches on: 0 questionCode, 1 options, 2
        // questionText. Change both together.
        w.a of = w.a.a("questionCode", "options", "questionText");

        h.b(of, "JsonReader.Options.of(\"q\u2026s\",\n      \"questionText\")");
        this.options = of;
        // This one adapter serves both string fields, questionCode and questionText.
        r<String> adapter = moshi.d(String.class, n.f, "questionCode");

        h.b(adapter, "moshi.adapter(String::cl\u2026(),\n      \"questionCode\")");
        this.stringAdapter = adapter;
        r<List<String>> adapter2 = moshi.d(u.k3(List.class, String.class), n.f, "options");

        h.b(adapter2, "moshi.adapter(Types.newP\u2026tySet(),\n      \"options\")");
        this.listOfStringAdapter = adapter2;
    }

    public VerifyFamilyMemberQuestionsResponse fromJson(w reader) {
        String qCode = null;
        List<String> opts = null;
        String qText = null;
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        while (reader.hasNext()) {
            // An unknown key is passed over with its value rather than failing. A repeated known
            // key overwrites the earlier value.
            int selectName = reader.r(this.options);
            if (selectName == -1) {
                reader.t();
                reader.skipValue();
            } else if (selectName == 0) {
                String fromJson = this.stringAdapter.fromJson(reader);
                // An explicit JSON null fails at once. An absent key is only caught after the
                // object ends.
                if (fromJson != null) {
                    qCode = fromJson;
                } else {
                    t unexpectedNull = c.r("questionCode", "questionCode", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"que\u2026, \"questionCode\", reader)");
                    throw unexpectedNull;
                }
            } else if (selectName == 1) {
                List<String> fromJson2 = this.listOfStringAdapter.fromJson(reader);
                if (fromJson2 != null) {
                    opts = fromJson2;
                } else {
                    // The error reports the field as options_ and the JSON key as options.
                    t unexpectedNull2 = c.r("options_", "options", reader);
                    h.b(unexpectedNull2, "Util.unexpectedNull(\"options_\", \"options\", reader)");
                    throw unexpectedNull2;
                }
            } else if (selectName == 2) {
                String fromJson3 = this.stringAdapter.fromJson(reader);
                if (fromJson3 != null) {
                    qText = fromJson3;
                } else {
                    t unexpectedNull3 = c.r("questionText", "questionText", reader);
                    h.b(unexpectedNull3, "Util.unexpectedNull(\"que\u2026, \"questionText\", reader)");
                    throw unexpectedNull3;
                }
            } else {
                continue;
            }
        }
        reader.f();
        // Checks run in field order, so when several keys are missing only the first is reported.
        // An empty options array passes.
        if (qCode == null) {
            t missingProperty = c.j("questionCode", "questionCode", reader);
            h.b(missingProperty, "Util.missingProperty(\"qu\u2026ode\",\n            reader)");
            throw missingProperty;
        } else if (opts == null) {
            t missingProperty2 = c.j("options_", "options", reader);
            h.b(missingProperty2, "Util.missingProperty(\"op\u2026ons_\", \"options\", reader)");
            throw missingProperty2;
        } else if (qText != null) {
            return new VerifyFamilyMemberQuestionsResponse(qCode, opts, qText);
        } else {
            t missingProperty3 = c.j("questionText", "questionText", reader);
            h.b(missingProperty3, "Util.missingProperty(\"qu\u2026ext\",\n            reader)");
            throw missingProperty3;
        }
    }

    /**
     * All three keys are always written, in the same order as the read options. A null value is
     * refused rather than written as JSON null.
     */
    public void toJson(b0 writer, VerifyFamilyMemberQuestionsResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        Objects.requireNonNull(value, "value was null! Wrap in .nullSafe() to write nullable values.");
        writer.b();
        writer.l("questionCode");
        this.stringAdapter.toJson(writer, value.getQuestionCode());
        writer.l("options");
        this.listOfStringAdapter.toJson(writer, value.getOptions());
        writer.l("questionText");
        this.stringAdapter.toJson(writer, value.getQuestionText());
        writer.i();
    }

    public String toString() {
        // The output is GeneratedJsonAdapter(VerifyFamilyMemberQuestionsResponse): 21 + 35 + 1 =
        // 57 characters, matching this capacity.
        StringBuilder sb = new StringBuilder(57);
        sb.append("GeneratedJsonAdapter(");
        sb.append("VerifyFamilyMemberQuestionsResponse");
        sb.append(')');
        String sb2 = sb.toString();
        h.b(sb2, "StringBuilder(capacity).\u2026builderAction).toString()");
        return sb2;
    }
}
