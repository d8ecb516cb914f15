/*
 * Converts the verified-customer JSON object to and from VerifyCustomerResponse through Moshi.
 * Three delegate adapters do the value work: one for the nested address object, one String adapter
 * shared by birthdate, coPatientId, firstName, lastName and phoneNumber, and one int adapter for
 * storeId. fromJson collects the seven keys in any order into locals and rejects JSON null as each
 * is read. After endObject it requires all seven to have been present and then calls the
 * constructor directly. toJson writes the same seven keys back in a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyCustomerResponseJsonAdapter extends JsonAdapter<VerifyCustomerResponse> {
    /**
     * Index order used by the switch in fromJson: 0 address, 1 birthdate, 2 coPatientId, 3
     * firstName, 4 lastName, 5 phoneNumber, 6 storeId. Reordering these names without reordering
     * the cases would store values in the wrong fields.
     */
    public final JsonReader.Options options;
    /**
     * Parses the nested address object, so that object's own rules for its inner fields apply
     * within this parse.
     */
    public final JsonAdapter<DRxAddressResponse> dRxAddressResponseAdapter;
    /**
     * Obtained under the name birthdate but reused for every String field of the response.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * storeId is held as a boxed Integer only until the constructor call, and by then null has
     * already been ruled out.
     */
    public final JsonAdapter<Integer> intAdapter;

    public VerifyCustomerResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        JsonReader.Options jsonOptions = JsonReader.Options.of("address", "birthdate", "coPatientId", "firstName", "lastName", "phoneNumber", "storeId");
        Intrinsics.checkNotNullExpressionValue(jsonOptions, "JsonReader.Options.of(\"a\u2026\"phoneNumber\", \"storeId\")");
        this.options = jsonOptions;
        JsonAdapter<DRxAddressResponse> addressJsonAdapter = moshi.adapter(DRxAddressResponse.class, SetsKt.emptySet(), "address");
        Intrinsics.checkNotNullExpressionValue(addressJsonAdapter, "moshi.adapter(DRxAddress\u2026a, emptySet(), \"address\")");
        this.dRxAddressResponseAdapter = addressJsonAdapter;
        JsonAdapter<String> stringJsonAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "birthdate");
        Intrinsics.checkNotNullExpressionValue(stringJsonAdapter, "moshi.adapter(String::cl\u2026Set(),\n      \"birthdate\")");
        this.stringAdapter = stringJsonAdapter;
        JsonAdapter<Integer> integerJsonAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "storeId");
        Intrinsics.checkNotNullExpressionValue(integerJsonAdapter, "moshi.adapter(Int::class\u2026a, emptySet(), \"storeId\")");
        this.intAdapter = integerJsonAdapter;
    }

    @Override // f.q.a.r
    public VerifyCustomerResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        // Each local stays null until its key is read, and that is how the checks after the loop
        // detect a missing key.
        DRxAddressResponse address = null;
        String birthdate = null;
        String coPatientId = null;
        String firstName = null;
        String lastName = null;
        String phoneNumber = null;
        Integer storeId = null;
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options and leaves that name unread, which
            // is why case -1 calls skipName before skipValue.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // If address appears twice, the second object replaces the first entirely; the
                    // two are not merged.
                    address = this.dRxAddressResponseAdapter.fromJson(reader);
                    // A JSON null for address fails at once with unexpectedNull instead of being
                    // treated as absent.
                    if (address == null) {
                        JsonDataException error = Util.unexpectedNull("address", "address", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"address\", \"address\", reader)");
                        throw error;
                    }
                    break;
                case 1:
                    birthdate = this.stringAdapter.fromJson(reader);
                    if (birthdate == null) {
                        JsonDataException error = Util.unexpectedNull("birthdate", "birthdate", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"bir\u2026     \"birthdate\", reader)");
                        throw error;
                    }
                    break;
                case 2:
                    coPatientId = this.stringAdapter.fromJson(reader);
                    if (coPatientId == null) {
                        JsonDataException error = Util.unexpectedNull("coPatientId", "coPatientId", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"coP\u2026\", \"coPatientId\", reader)");
                        throw error;
                    }
                    break;
                case 3:
                    firstName = this.stringAdapter.fromJson(reader);
                    if (firstName == null) {
                        JsonDataException error = Util.unexpectedNull("firstName", "firstName", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"fir\u2026     \"firstName\", reader)");
                        throw error;
                    }
                    break;
                case 4:
                    lastName = this.stringAdapter.fromJson(reader);
                    if (lastName == null) {
                        JsonDataException error = Util.unexpectedNull("lastName", "lastName", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"las\u2026      \"lastName\", reader)");
                        throw error;
                    }
                    break;
                case 5:
                    phoneNumber = this.stringAdapter.fromJson(reader);
                    if (phoneNumber == null) {
                        JsonDataException error = Util.unexpectedNull("phoneNumber", "phoneNumber", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"pho\u2026\", \"phoneNumber\", reader)");
                        throw error;
                    }
                    break;
                case 6:
                    // A value that is not an int fails inside intAdapter, before this null check
                    // is reached.
                    storeId = this.intAdapter.fromJson(reader);
                    if (storeId == null) {
                        JsonDataException error = Util.unexpectedNull("storeId", "storeId", reader);
                        Intrinsics.checkNotNullExpressionValue(error, "Util.unexpectedNull(\"sto\u2026       \"storeId\", reader)");
                        throw error;
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Required-field checks run in declaration order and only the first missing key is
        // reported; for example, a body holding only storeId fails on address.
        if (address == null) {
            JsonDataException missing = Util.missingProperty("address", "address", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"address\", \"address\", reader)");
            throw missing;
        } else if (birthdate == null) {
            JsonDataException missing = Util.missingProperty("birthdate", "birthdate", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"bi\u2026te\", \"birthdate\", reader)");
            throw missing;
        } else if (coPatientId == null) {
            JsonDataException missing = Util.missingProperty("coPatientId", "coPatientId", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"co\u2026tId\",\n            reader)");
            throw missing;
        } else if (firstName == null) {
            JsonDataException missing = Util.missingProperty("firstName", "firstName", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"fi\u2026me\", \"firstName\", reader)");
            throw missing;
        } else if (lastName == null) {
            JsonDataException missing = Util.missingProperty("lastName", "lastName", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"la\u2026ame\", \"lastName\", reader)");
            throw missing;
        } else if (phoneNumber == null) {
            JsonDataException missing = Util.missingProperty("phoneNumber", "phoneNumber", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"ph\u2026ber\",\n            reader)");
            throw missing;
        } else if (storeId != null) {
            // The unboxing of storeId cannot hit null, because this branch runs only when storeId
            // is non-null.
            return new VerifyCustomerResponse(address, birthdate, coPatientId, firstName, lastName, phoneNumber, storeId.intValue());
        } else {
            JsonDataException missing = Util.missingProperty("storeId", "storeId", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"storeId\", \"storeId\", reader)");
            throw missing;
        }
    }

    @Override // f.q.a.r
    public void toJson(JsonWriter writer, VerifyCustomerResponse value) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (value == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        // All seven keys are written every time, in the same order as options.
        writer.beginObject();
        writer.name("address");
        this.dRxAddressResponseAdapter.toJson(writer, value.getAddress());
        writer.name("birthdate");
        this.stringAdapter.toJson(writer, value.getBirthdate());
        writer.name("coPatientId");
        this.stringAdapter.toJson(writer, value.getCoPatientId());
        writer.name("firstName");
        this.stringAdapter.toJson(writer, value.getFirstName());
        writer.name("lastName");
        this.stringAdapter.toJson(writer, value.getLastName());
        writer.name("phoneNumber");
        this.stringAdapter.toJson(writer, value.getPhoneNumber());
        writer.name("storeId");
        this.intAdapter.toJson(writer, Integer.valueOf(value.getStoreId()));
        writer.endObject();
    }

    @Override
    public String toString() {
        Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(VerifyCustomerResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(VerifyCustomerResponse)";
    }
}
