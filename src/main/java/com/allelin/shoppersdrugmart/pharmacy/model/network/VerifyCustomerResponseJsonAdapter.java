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
 * Reads and writes VerifyCustomerResponse. All seven fields are required, and none may be JSON
 * null.
 */
public final class VerifyCustomerResponseJsonAdapter extends r<VerifyCustomerResponse> {
    public final w.a options;
    public final r<DRxAddressResponse> dRxAddressResponseAdapter;
    public final r<String> stringAdapter;
    public final r<Integer> intAdapter;

    public VerifyCustomerResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // Switch cases 0 to 6 in fromJson follow this order. Adding or reordering names means
        // renumbering the cases.
        w.a jsonOptions = w.a.a("address", "birthdate", "coPatientId", "firstName", "lastName", "phoneNumber", "storeId");
        h.b(jsonOptions, "JsonReader.Options.of(\"a\u2026\"phoneNumber\", \"storeId\")");
        this.options = jsonOptions;
        r<DRxAddressResponse> addressJsonAdapter = moshi.d(DRxAddressResponse.class, n.f, "address");
        h.b(addressJsonAdapter, "moshi.adapter(DRxAddress\u2026a, emptySet(), \"address\")");
        this.dRxAddressResponseAdapter = addressJsonAdapter;
        // This single String adapter serves birthdate, coPatientId, firstName, lastName and
        // phoneNumber. "birthdate" is only the label passed when it was obtained.
        r<String> stringJsonAdapter = moshi.d(String.class, n.f, "birthdate");
        h.b(stringJsonAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"birthdate\")");
        this.stringAdapter = stringJsonAdapter;
        // storeId is numeric in this response.
        r<Integer> integerJsonAdapter = moshi.d(Integer.TYPE, n.f, "storeId");
        h.b(integerJsonAdapter, "moshi.adapter(Int::class\u2026a, emptySet(), \"storeId\")");
        this.intAdapter = integerJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyCustomerResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        DRxAddressResponse address = null;
        String birthdate = null;
        String coPatientId = null;
        String firstName = null;
        String lastName = null;
        String phoneNumber = null;
        // Boxed so that null can mean storeId was not seen.
        Integer storeId = null;
        while (reader.hasNext()) {
            switch (reader.r(this.options)) {
                case -1:
                    // Names outside options are handled here. Their values are skipped, so extra
                    // fields in the response do not break parsing.
                    reader.t();
                    reader.skipValue();
                    break;
                case 0:
                    // The nested address object is parsed in full by its own adapter. A JSON null
                    // address is rejected.
                    address = this.dRxAddressResponseAdapter.fromJson(reader);
                    if (address == null) {
                        t error = c.r("address", "address", reader);
                        h.b(error, "Util.unexpectedNull(\"address\", \"address\", reader)");
                        throw error;
                    }
                    break;
                case 1:
                    birthdate = this.stringAdapter.fromJson(reader);
                    if (birthdate == null) {
                        t error = c.r("birthdate", "birthdate", reader);
                        h.b(error, "Util.unexpectedNull(\"bir\u2026     \"birthdate\", reader)");
                        throw error;
                    }
                    break;
                case 2:
                    coPatientId = this.stringAdapter.fromJson(reader);
                    if (coPatientId == null) {
                        t error = c.r("coPatientId", "coPatientId", reader);
                        h.b(error, "Util.unexpectedNull(\"coP\u2026\", \"coPatientId\", reader)");
                        throw error;
                    }
                    break;
                case 3:
                    firstName = this.stringAdapter.fromJson(reader);
                    if (firstName == null) {
                        t error = c.r("firstName", "firstName", reader);
                        h.b(error, "Util.unexpectedNull(\"fir\u2026     \"firstName\", reader)");
                        throw error;
                    }
                    break;
                case 4:
                    lastName = this.stringAdapter.fromJson(reader);
                    if (lastName == null) {
                        t error = c.r("lastName", "lastName", reader);
                        h.b(error, "Util.unexpectedNull(\"las\u2026      \"lastName\", reader)");
                        throw error;
                    }
                    break;
                case 5:
                    phoneNumber = this.stringAdapter.fromJson(reader);
                    if (phoneNumber == null) {
                        t error = c.r("phoneNumber", "phoneNumber", reader);
                        h.b(error, "Util.unexpectedNull(\"pho\u2026\", \"phoneNumber\", reader)");
                        throw error;
                    }
                    break;
                case 6:
                    storeId = this.intAdapter.fromJson(reader);
                    if (storeId == null) {
                        t error = c.r("storeId", "storeId", reader);
                        h.b(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                        throw error;
                    }
                    break;
                default:
                    break;
            }
        }
        reader.f();
        // Missing fields are checked in declaration order, so only the first absent field appears
        // in the error.
        if (address == null) {
            t missing = c.j("address", "address", reader);
            h.b(missing, "Util.missingProperty(\"address\", \"address\", reader)");
            throw missing;
        } else if (birthdate == null) {
            t missing = c.j("birthdate", "birthdate", reader);
            h.b(missing, "Util.missingProperty(\"bi\u2026te\", \"birthdate\", reader)");
            throw missing;
        } else if (coPatientId == null) {
            t missing = c.j("coPatientId", "coPatientId", reader);
            h.b(missing, "Util.missingProperty(\"co\u2026tId\",\n            reader)");
            throw missing;
        } else if (firstName == null) {
            t missing = c.j("firstName", "firstName", reader);
            h.b(missing, "Util.missingProperty(\"fi\u2026me\", \"firstName\", reader)");
            throw missing;
        } else if (lastName == null) {
            t missing = c.j("lastName", "lastName", reader);
            h.b(missing, "Util.missingProperty(\"la\u2026ame\", \"lastName\", reader)");
            throw missing;
        } else if (phoneNumber == null) {
            t missing = c.j("phoneNumber", "phoneNumber", reader);
            h.b(missing, "Util.missingProperty(\"ph\u2026ber\",\n            reader)");
            throw missing;
        } else if (storeId != null) {
            // storeId is unboxed only after its null check.
            return new VerifyCustomerResponse(address, birthdate, coPatientId, firstName, lastName, phoneNumber, storeId.intValue());
        } else {
            t missing = c.j("storeId", "storeId", reader);
            h.b(missing, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
            throw missing;
        }
    }

    @Override // f.q.a.r
    public void toJson(b0 writer, VerifyCustomerResponse value) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Keys are written in options order with the same spellings, so this output reads back
        // through fromJson.
        writer.b();
        writer.l("address");
        this.dRxAddressResponseAdapter.toJson(writer, value.getAddress());
        writer.l("birthdate");
        this.stringAdapter.toJson(writer, value.getBirthdate());
        writer.l("coPatientId");
        this.stringAdapter.toJson(writer, value.getCoPatientId());
        writer.l("firstName");
        this.stringAdapter.toJson(writer, value.getFirstName());
        writer.l("lastName");
        this.stringAdapter.toJson(writer, value.getLastName());
        writer.l("phoneNumber");
        this.stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.l("storeId");
        // The int is boxed again because the shared adapter takes Integer.
        this.intAdapter.toJson(writer, Integer.valueOf(value.getStoreId()));
        writer.i();
    }

    @Override
    public String toString() {
        h.b("GeneratedJsonAdapter(VerifyCustomerResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(VerifyCustomerResponse)";
    }
}
