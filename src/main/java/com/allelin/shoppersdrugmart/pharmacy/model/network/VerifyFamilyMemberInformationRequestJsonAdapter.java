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
 * Reads and writes VerifyFamilyMemberInformationRequest. All four fields are required strings,
 * storeId included, and none may be JSON null.
 */
public final class VerifyFamilyMemberInformationRequestJsonAdapter extends r<VerifyFamilyMemberInformationRequest> {
    public final w.a options;
    public final r<String> stringAdapter;

    public VerifyFamilyMemberInformationRequestJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // Branch indices 0 to 3 in fromJson follow this order, not the order in which the locals
        // are declared.
        w.a jsonOptions = w.a.a("caregiverId", "storeId", "prescriptionNumber", "birthdate");
        h.b(jsonOptions, "JsonReader.Options.of(\"c\u2026tionNumber\", \"birthdate\")");
        this.options = jsonOptions;
        // One String adapter covers all four fields.
        r<String> stringJsonAdapter = moshi.d(String.class, n.f, "caregiverId");
        h.b(stringJsonAdapter, "moshi.adapter(String::cl\u2026t(),\n      \"caregiverId\")");
        this.stringAdapter = stringJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyFamilyMemberInformationRequest fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        String prescriptionNumber = null;
        String storeId = null;
        String birthdate = null;
        String caregiverId = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            // Names outside options take this branch, and their values are skipped.
            if (index == -1) {
                reader.t();
                reader.skipValue();
            } else if (index == 0) {
                caregiverId = this.stringAdapter.fromJson(reader);
                if (caregiverId == null) {
                    t error = c.r("caregiverId", "caregiverId", reader);
                    h.b(error, "Util.unexpectedNull(\"car\u2026\", \"caregiverId\", reader)");
                    throw error;
                }
            } else if (index == 1) {
                // storeId is a JSON string in this request, unlike the numeric storeId in
                // VerifyCustomerRequest.
                storeId = this.stringAdapter.fromJson(reader);
                if (storeId == null) {
                    t error = c.r("storeId", "storeId", reader);
                    h.b(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                    throw error;
                }
            } else if (index == 2) {
                prescriptionNumber = this.stringAdapter.fromJson(reader);
                if (prescriptionNumber == null) {
                    t error = c.r("prescriptionNumber", "prescriptionNumber", reader);
                    h.b(error, "Util.unexpectedNull(\"pre\u2026scriptionNumber\", reader)");
                    throw error;
                }
            } else if (index == 3) {
                birthdate = this.stringAdapter.fromJson(reader);
                if (birthdate == null) {
                    t error = c.r("birthdate", "birthdate", reader);
                    h.b(error, "Util.unexpectedNull(\"bir\u2026     \"birthdate\", reader)");
                    throw error;
                }
            }
        }
        reader.f();
        // Checked in constructor order. With several fields missing, only the first is reported.
        if (caregiverId == null) {
            t missing = c.j("caregiverId", "caregiverId", reader);
            h.b(missing, "Util.missingProperty(\"ca\u2026rId\",\n            reader)");
            throw missing;
        } else if (storeId == null) {
            t missing = c.j("storeId", "storeId", reader);
            h.b(missing, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
            throw missing;
        } else if (prescriptionNumber == null) {
            t missing = c.j("prescriptionNumber", "prescriptionNumber", reader);
            h.b(missing, "Util.missingProperty(\"pr\u2026scriptionNumber\", reader)");
            throw missing;
        } else if (birthdate != null) {
            return new VerifyFamilyMemberInformationRequest(caregiverId, storeId, prescriptionNumber, birthdate);
        } else {
            t missing = c.j("birthdate", "birthdate", reader);
            h.b(missing, "Util.missingProperty(\"bi\u2026te\", \"birthdate\", reader)");
            throw missing;
        }
    }

    @Override // f.q.a.r
    public void toJson(b0 writer, VerifyFamilyMemberInformationRequest value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        // Keys are written in options order with the same spellings, so the output parses back
        // through fromJson.
        writer.l("caregiverId");
        this.stringAdapter.toJson(writer, value.getCaregiverId());
        writer.l("storeId");
        this.stringAdapter.toJson(writer, value.getStoreId());
        writer.l("prescriptionNumber");
        this.stringAdapter.toJson(writer, value.getPrescriptionNumber());
        writer.l("birthdate");
        this.stringAdapter.toJson(writer, value.getBirthdate());
        writer.i();
    }

    @Override
    public String toString() {
        // Capacity 58 fits exactly: 21 for "GeneratedJsonAdapter(", 36 for the type name and 1 for
        // ")".
        String text = new StringBuilder(58).append("GeneratedJsonAdapter(").append("VerifyFamilyMemberInformationRequest")
                .append(')').toString();
        h.b(text, "StringBuilder(capacity).\u2026builderAction).toString()");
        return text;
    }
}
