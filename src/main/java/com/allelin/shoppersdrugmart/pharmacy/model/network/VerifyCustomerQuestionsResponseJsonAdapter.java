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
 * Reads and writes VerifyCustomerQuestionsResponse. All three fields are required, and none may be
 * JSON null.
 */
public final class VerifyCustomerQuestionsResponseJsonAdapter extends r<VerifyCustomerQuestionsResponse> {
    public final w.a options;
    public final r<String> stringAdapter;
    public final r<List<String>> listOfStringAdapter;

    public VerifyCustomerQuestionsResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // The branch indices in fromJson follow this order: 0 questionCode, 1 options, 2
        // questionText. Reordering these names without renumbering the branches swaps fields.
        w.a jsonOptions = w.a.a("questionCode", "options", "questionText");
        h.b(jsonOptions, "JsonReader.Options.of(\"q\u2026s\",\n      \"questionText\")");
        this.options = jsonOptions;
        r<String> stringJsonAdapter = moshi.d(String.class, n.f, "questionCode");
        h.b(stringJsonAdapter, "moshi.adapter(String::cl\u2026(),\n      \"questionCode\")");
        this.stringAdapter = stringJsonAdapter;
        // questionCode and questionText share one String adapter. options gets its own
        // List<String> adapter.
        r<List<String>> listJsonAdapter = moshi.d(u.k3(List.class, String.class), n.f, "options");
        h.b(listJsonAdapter, "moshi.adapter(Types.newP\u2026tySet(),\n      \"options\")");
        this.listOfStringAdapter = listJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyCustomerQuestionsResponse fromJson(w reader) {
        String questionCode = null;
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        List<String> questionOptions = null;
        String questionText = null;
        while (reader.hasNext()) {
            // Index -1 is the branch for names outside options. Their values are skipped, so
            // unrecognised fields do not fail the parse.
            int index = reader.r(this.options);
            if (index != -1) {
                if (index == 0) {
                    questionCode = this.stringAdapter.fromJson(reader);
                    if (questionCode == null) {
                        // An explicit JSON null is rejected here at once, rather than being left
                        // for the missing-field checks after the loop.
                        t error = c.r("questionCode", "questionCode", reader);
                        h.b(error, "Util.unexpectedNull(\"que\u2026, \"questionCode\", reader)");
                        throw error;
                    }
                } else if (index == 1) {
                    questionOptions = this.listOfStringAdapter.fromJson(reader);
                    if (questionOptions == null) {
                        t error = c.r("options_", "options", reader);
                        h.b(error, "Util.unexpectedNull(\"options_\", \"options\", reader)");
                        throw error;
                    }
                } else if (index == 2) {
                    questionText = this.stringAdapter.fromJson(reader);
                    if (questionText == null) {
                        t error = c.r("questionText", "questionText", reader);
                        h.b(error, "Util.unexpectedNull(\"que\u2026, \"questionText\", reader)");
                        throw error;
                    }
                } else {
                    continue;
                }
            } else {
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // Fields are checked in declaration order. With several absent, only the first one
        // (questionCode, then options, then questionText) is reported.
        if (questionCode == null) {
            t missing = c.j("questionCode", "questionCode", reader);
            h.b(missing, "Util.missingProperty(\"qu\u2026ode\",\n            reader)");
            throw missing;
        } else if (questionOptions == null) {
            t missing = c.j("options_", "options", reader);
            h.b(missing, "Util.missingProperty(\"op\u2026ons_\", \"options\", reader)");
            throw missing;
        } else if (questionText != null) {
            return new VerifyCustomerQuestionsResponse(questionCode, questionOptions, questionText);
        } else {
            t missing = c.j("questionText", "questionText", reader);
            h.b(missing, "Util.missingProperty(\"qu\u2026ext\",\n            reader)");
            throw missing;
        }
    }

    @Override // f.q.a.r
    public void toJson(b0 writer, VerifyCustomerQuestionsResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (value == null) {
            // This adapter does not accept a null value itself; a null must be handled before it
            // reaches here.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.l("questionCode");
        this.stringAdapter.toJson(writer, value.getQuestionCode());
        writer.l("options");
        this.listOfStringAdapter.toJson(writer, value.getOptions());
        writer.l("questionText");
        this.stringAdapter.toJson(writer, value.getQuestionText());
        writer.i();
    }

    @Override
    public String toString() {
        // Capacity 53 fits the result exactly: 21 for "GeneratedJsonAdapter(", 31 for the type
        // name and 1 for ")".
        String text = new StringBuilder(53).append("GeneratedJsonAdapter(").append("VerifyCustomerQuestionsResponse")
                .append(')').toString();
        h.b(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }
}
