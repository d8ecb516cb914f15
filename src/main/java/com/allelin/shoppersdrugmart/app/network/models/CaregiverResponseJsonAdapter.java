/*
 * Converts between a caregiver JSON object and a CaregiverResponse with Moshi, in the same single
 * pass as the cared-person adapter. Names map to table indices, values go into local holders, and
 * required fields are verified after the object closes. caregiverId, firstName and lastName are
 * optional. careMemberId, caredPersonId, email, isEligibleForPendingAcceptanceToast and status
 * must be present and non-null. Here status is plain text and caredPersonId is required, unlike
 * the cared-person adapter, where status is an enum and caredPersonId optional.
 */
package com.allelin.shoppersdrugmart.app.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for {@link CaregiverResponse}.
 */
public final class CaregiverResponseJsonAdapter extends JsonAdapter {
    /**
     * Name table for selectName; each name's position is its case number in fromJson, so the two
     * must change together.
     */
    public final JsonReader.Options options;

    /**
     * Serves the optional caregiverId, firstName and lastName, whose null results are kept.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Serves the required strings; fromJson itself rejects a null result.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Resolves the three delegates once from the given Moshi so parsing does no lookups.
     */
    public CaregiverResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("caregiverId", "careMemberId", "caredPersonId", "firstName", "lastName", "email", "isEligibleForPendingAcceptanceToast", "status");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "caregiverId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "careMemberId");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isEligibleForPendingAcceptanceToast");
    }

    /**
     * Consumes one whole object; keys may come in any order, and a repeated key overwrites the
     * earlier value.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        String caregiverId = null;
        String careMemberId = null;
        String caredPersonId = null;
        String firstName = null;
        String lastName = null;
        String email = null;
        String status = null;
        // Boxed so that null means the flag was never seen, distinct from false.
        Boolean isEligibleForPendingAcceptanceToast = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // caregiverId is optional here; a JSON null and an absent key both leave it
                    // null.
                    caregiverId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 1:
                    careMemberId = this.stringAdapter.fromJson(reader);
                    if (careMemberId == null) {
                        throw Util.unexpectedNull("careMemberId", "careMemberId", reader);
                    }
                    break;
                case 2:
                    caredPersonId = this.stringAdapter.fromJson(reader);
                    if (caredPersonId == null) {
                        throw Util.unexpectedNull("caredPersonId", "caredPersonId", reader);
                    }
                    break;
                case 3:
                    firstName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    lastName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    // email is required: {"email": null} fails here with unexpectedNull, while an
                    // object without email fails after the loop with missingProperty.
                    email = this.stringAdapter.fromJson(reader);
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email", reader);
                    }
                    break;
                case 6:
                    isEligibleForPendingAcceptanceToast = this.booleanAdapter.fromJson(reader);
                    if (isEligibleForPendingAcceptanceToast == null) {
                        throw Util.unexpectedNull("isEligibleForPendingAcceptanceToast", "isEligibleForPendingAcceptanceToast", reader);
                    }
                    break;
                case 7:
                    // status is read as plain text, so any string is accepted without checking it
                    // against a fixed set of values.
                    status = this.stringAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Closes the object before validating, so the reader is past it even when a check below
        // throws.
        reader.endObject();
        // Checks run in a fixed order and report only the first absent field; for an object
        // lacking both email and status, the error names email.
        if (careMemberId == null) {
            throw Util.missingProperty("careMemberId", "careMemberId", reader);
        } else if (caredPersonId == null) {
            throw Util.missingProperty("caredPersonId", "caredPersonId", reader);
        } else if (email == null) {
            throw Util.missingProperty("email", "email", reader);
        } else if (isEligibleForPendingAcceptanceToast == null) {
            throw Util.missingProperty("isEligibleForPendingAcceptanceToast", "isEligibleForPendingAcceptanceToast", reader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else {
            // All required holders are non-null here, so unboxing the flag cannot throw.
            return new CaregiverResponse(caregiverId, careMemberId, caredPersonId, firstName, lastName, email, isEligibleForPendingAcceptanceToast.booleanValue(), status);
        }
    }

    /**
     * Writes the eight names in options order, each through the delegate that reads it.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value != null) {
            CaregiverResponse caregiverResponse = (CaregiverResponse) value;
            writer.beginObject();
            writer.name("caregiverId");
            this.nullableStringAdapter.toJson(writer, caregiverResponse.getCaregiverId());
            writer.name("careMemberId");
            this.stringAdapter.toJson(writer, caregiverResponse.getCareMemberId());
            writer.name("caredPersonId");
            this.stringAdapter.toJson(writer, caregiverResponse.getCaredPersonId());
            writer.name("firstName");
            this.nullableStringAdapter.toJson(writer, caregiverResponse.getFirstName());
            writer.name("lastName");
            this.nullableStringAdapter.toJson(writer, caregiverResponse.getLastName());
            writer.name("email");
            this.stringAdapter.toJson(writer, caregiverResponse.getEmail());
            writer.name("isEligibleForPendingAcceptanceToast");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caregiverResponse.isEligibleForPendingAcceptanceToast()));
            writer.name("status");
            this.stringAdapter.toJson(writer, caregiverResponse.getStatus());
            writer.endObject();
            return;
        }
        // Reached only for a null value; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns the label GeneratedJsonAdapter(CaregiverResponse); the number given is only the
     * builder's starting capacity.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(38);
        sb.append("GeneratedJsonAdapter");
        sb.append("(CaregiverResponse)");
        return sb.toString();
    }
}
