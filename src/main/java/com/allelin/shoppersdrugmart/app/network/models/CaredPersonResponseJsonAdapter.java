/*
 * Converts between a cared-person JSON object and a CaredPersonResponse with Moshi. The
 * constructor builds a table of the nineteen field names and resolves one delegate adapter per
 * value type. fromJson walks the object once, turns each name into its table index and stores
 * values in local holders. After the object closes, it checks that all required fields arrived
 * before calling the response constructor. toJson writes the nineteen names back in table order
 * through the same delegates. caredPersonId, coPatientId, firstName, lastName,
 * globalAutoFillToastCode and storeId are optional; the other thirteen must be present and
 * non-null.
 */
package com.allelin.shoppersdrugmart.app.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.math.BigDecimal;

import kotlin.collections.EmptySet;

/**
 * JSON adapter for {@link CaredPersonResponse}.
 */
public final class CaredPersonResponseJsonAdapter extends JsonAdapter {
    /**
     * Name table for selectName: a name's position here is the case number fromJson switches on,
     * so adding or reordering names means renumbering the cases to match.
     */
    public final JsonReader.Options options;

    /**
     * Serves the required string fields; fromJson rejects a null result itself rather than relying
     * on this adapter.
     */
    public final JsonAdapter<String> stringAdapter;

    public final JsonAdapter<CaredMemberStatusResponse> caredMemberStatusResponseAdapter;

    /**
     * Same String type as stringAdapter, but used for fields whose null result is kept as is.
     */
    public final JsonAdapter<String> nullableStringAdapter;

    /**
     * Looked up for primitive boolean (Boolean.TYPE); results land in Boolean holders that
     * fromJson null-checks and later unboxes.
     */
    public final JsonAdapter<Boolean> booleanAdapter;

    /**
     * Decodes the optional storeId with whatever adapter the given Moshi provides for BigDecimal.
     */
    public final JsonAdapter<BigDecimal> nullableBigDecimalAdapter;

    /**
     * Resolves every delegate once here so parsing does no adapter lookups; the empty annotation
     * set requests each type's unqualified adapter.
     */
    public CaredPersonResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of("careMemberId", "status", "caredPersonId", "caredPersonType", "caregiverId", "coPatientId", "detailedNotification", "firstName", "lastName", "globalAutoFill", "globalAutoFillToastCode", "isEligibleForRedDot", "isEligibleForTurnOnAutoFillToast", "isEligibleForTurnOnFillReminderToast", "receiveEmailFillNotification", "receiveEmailPickupNotification", "receiveSmsPickupNotification", "receiveSmsFillNotification", "storeId");
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "careMemberId");
        this.caredMemberStatusResponseAdapter = moshi.adapter(CaredMemberStatusResponse.class, EmptySet.INSTANCE, "status");
        this.nullableStringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "caredPersonId");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "detailedNotification");
        this.nullableBigDecimalAdapter = moshi.adapter(BigDecimal.class, EmptySet.INSTANCE, "storeId");
    }

    /**
     * Expects the reader at an object start and consumes the whole object; keys may arrive in any
     * order, and a repeated key overwrites the earlier value.
     */
    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every holder starts null to mean not seen yet; flags are boxed Booleans so that absence
        // can be told apart from false.
        String careMemberId = null;
        CaredMemberStatusResponse status = null;
        String caredPersonId = null;
        String caredPersonType = null;
        String caregiverId = null;
        String coPatientId = null;
        Boolean detailedNotification = null;
        String firstName = null;
        String lastName = null;
        Boolean globalAutoFill = null;
        String globalAutoFillToastCode = null;
        Boolean isEligibleForRedDot = null;
        Boolean isEligibleForTurnOnAutoFillToast = null;
        Boolean isEligibleForTurnOnFillReminderToast = null;
        Boolean receiveEmailFillNotification = null;
        Boolean receiveEmailPickupNotification = null;
        String receiveSmsPickupNotification = null;
        String receiveSmsFillNotification = null;
        BigDecimal storeId = null;
        while (reader.hasNext()) {
            // selectName yields the name's index in options, or -1 for a name the table lacks.
            switch (reader.selectName(this.options)) {
                // Unknown names are skipped together with their value, nested objects and arrays
                // included, so extra fields do not fail parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    careMemberId = this.stringAdapter.fromJson(reader);
                    // A key present with JSON null fails here with unexpectedNull, while a key
                    // that never appears fails later with missingProperty, so {"careMemberId":
                    // null} and {} give different errors.
                    if (careMemberId == null) {
                        throw Util.unexpectedNull("careMemberId", "careMemberId", reader);
                    }
                    break;
                case 1:
                    // Decoded by the adapter the given Moshi supplies for
                    // CaredMemberStatusResponse; only a null result is checked here.
                    status = this.caredMemberStatusResponseAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 2:
                    // Optional: a JSON null and an absent key both leave caredPersonId null, and
                    // nothing afterwards tells them apart.
                    caredPersonId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 3:
                    // caredPersonType is a required plain string, unlike status, which goes
                    // through the enum adapter.
                    caredPersonType = this.stringAdapter.fromJson(reader);
                    if (caredPersonType == null) {
                        throw Util.unexpectedNull("caredPersonType", "caredPersonType", reader);
                    }
                    break;
                case 4:
                    caregiverId = this.stringAdapter.fromJson(reader);
                    if (caregiverId == null) {
                        throw Util.unexpectedNull("caregiverId", "caregiverId", reader);
                    }
                    break;
                case 5:
                    coPatientId = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 6:
                    // This is the first of seven required boolean flags; each is unboxed only
                    // after the checks following endObject confirm it was seen.
                    detailedNotification = this.booleanAdapter.fromJson(reader);
                    if (detailedNotification == null) {
                        throw Util.unexpectedNull("detailedNotification", "detailedNotification", reader);
                    }
                    break;
                case 7:
                    // Name parts are optional; a missing firstName or lastName reaches the
                    // response as null.
                    firstName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 8:
                    lastName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    globalAutoFill = this.booleanAdapter.fromJson(reader);
                    if (globalAutoFill == null) {
                        throw Util.unexpectedNull("globalAutoFill", "globalAutoFill", reader);
                    }
                    break;
                case 10:
                    // The toast code is optional text, read separately from the globalAutoFill
                    // flag before it.
                    globalAutoFillToastCode = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 11:
                    isEligibleForRedDot = this.booleanAdapter.fromJson(reader);
                    if (isEligibleForRedDot == null) {
                        throw Util.unexpectedNull("isEligibleForRedDot", "isEligibleForRedDot", reader);
                    }
                    break;
                case 12:
                    isEligibleForTurnOnAutoFillToast = this.booleanAdapter.fromJson(reader);
                    if (isEligibleForTurnOnAutoFillToast == null) {
                        throw Util.unexpectedNull("isEligibleForTurnOnAutoFillToast", "isEligibleForTurnOnAutoFillToast", reader);
                    }
                    break;
                case 13:
                    isEligibleForTurnOnFillReminderToast = this.booleanAdapter.fromJson(reader);
                    if (isEligibleForTurnOnFillReminderToast == null) {
                        throw Util.unexpectedNull("isEligibleForTurnOnFillReminderToast", "isEligibleForTurnOnFillReminderToast", reader);
                    }
                    break;
                case 14:
                    // Both email flags are required booleans, so omitting either fails after the
                    // loop with missingProperty.
                    receiveEmailFillNotification = this.booleanAdapter.fromJson(reader);
                    if (receiveEmailFillNotification == null) {
                        throw Util.unexpectedNull("receiveEmailFillNotification", "receiveEmailFillNotification", reader);
                    }
                    break;
                case 15:
                    receiveEmailPickupNotification = this.booleanAdapter.fromJson(reader);
                    if (receiveEmailPickupNotification == null) {
                        throw Util.unexpectedNull("receiveEmailPickupNotification", "receiveEmailPickupNotification", reader);
                    }
                    break;
                case 16:
                    // Although named like the email flags, the two SMS fields are read as required
                    // strings, not booleans.
                    receiveSmsPickupNotification = this.stringAdapter.fromJson(reader);
                    if (receiveSmsPickupNotification == null) {
                        throw Util.unexpectedNull("receiveSmsPickupNotification", "receiveSmsPickupNotification", reader);
                    }
                    break;
                case 17:
                    receiveSmsFillNotification = this.stringAdapter.fromJson(reader);
                    if (receiveSmsFillNotification == null) {
                        throw Util.unexpectedNull("receiveSmsFillNotification", "receiveSmsFillNotification", reader);
                    }
                    break;
                case 18:
                    // storeId is the last optional field and is not part of the required checks
                    // below.
                    storeId = this.nullableBigDecimalAdapter.fromJson(reader);
                    break;
                // Not reached with this table: selectName returns -1 or an index from 0 to 18, all
                // handled above.
                default:
                    break;
            }
        }
        // Consumes the closing brace before validation, so the reader is past this object whether
        // or not the checks below throw.
        reader.endObject();
        // Required fields are checked in a fixed order and only the first absent one is reported;
        // an object lacking both status and caregiverId fails naming status.
        if (careMemberId == null) {
            throw Util.missingProperty("careMemberId", "careMemberId", reader);
        } else if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        } else if (caredPersonType == null) {
            throw Util.missingProperty("caredPersonType", "caredPersonType", reader);
        } else if (caregiverId == null) {
            throw Util.missingProperty("caregiverId", "caregiverId", reader);
        } else if (detailedNotification == null) {
            throw Util.missingProperty("detailedNotification", "detailedNotification", reader);
        } else if (globalAutoFill == null) {
            throw Util.missingProperty("globalAutoFill", "globalAutoFill", reader);
        } else if (isEligibleForRedDot == null) {
            throw Util.missingProperty("isEligibleForRedDot", "isEligibleForRedDot", reader);
        } else if (isEligibleForTurnOnAutoFillToast == null) {
            throw Util.missingProperty("isEligibleForTurnOnAutoFillToast", "isEligibleForTurnOnAutoFillToast", reader);
        } else if (isEligibleForTurnOnFillReminderToast == null) {
            throw Util.missingProperty("isEligibleForTurnOnFillReminderToast", "isEligibleForTurnOnFillReminderToast", reader);
        } else if (receiveEmailFillNotification == null) {
            throw Util.missingProperty("receiveEmailFillNotification", "receiveEmailFillNotification", reader);
        } else if (receiveEmailPickupNotification == null) {
            throw Util.missingProperty("receiveEmailPickupNotification", "receiveEmailPickupNotification", reader);
        } else if (receiveSmsPickupNotification == null) {
            throw Util.missingProperty("receiveSmsPickupNotification", "receiveSmsPickupNotification", reader);
        } else if (receiveSmsFillNotification == null) {
            throw Util.missingProperty("receiveSmsFillNotification", "receiveSmsFillNotification", reader);
        } else {
            // Reached only when all thirteen required holders are non-null, so each booleanValue()
            // unboxing cannot throw; absent optional fields pass null.
            return new CaredPersonResponse(careMemberId, status, caredPersonId, caredPersonType, caregiverId, coPatientId, detailedNotification.booleanValue(), firstName, lastName, globalAutoFill.booleanValue(), globalAutoFillToastCode, isEligibleForRedDot.booleanValue(), isEligibleForTurnOnAutoFillToast.booleanValue(), isEligibleForTurnOnFillReminderToast.booleanValue(), receiveEmailFillNotification.booleanValue(), receiveEmailPickupNotification.booleanValue(), receiveSmsPickupNotification, receiveSmsFillNotification, storeId);
        }
    }

    /**
     * Writes the nineteen names in options order, each value going through the delegate used to
     * read it, so fromJson maps the output back to the same fields.
     */
    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        // A null value is rejected at the end rather than written as JSON null.
        if (value != null) {
            CaredPersonResponse caredPersonResponse = (CaredPersonResponse) value;
            writer.beginObject();
            writer.name("careMemberId");
            this.stringAdapter.toJson(writer, caredPersonResponse.getCareMemberId());
            writer.name("status");
            this.caredMemberStatusResponseAdapter.toJson(writer, caredPersonResponse.getStatus());
            writer.name("caredPersonId");
            this.nullableStringAdapter.toJson(writer, caredPersonResponse.getCaredPersonId());
            writer.name("caredPersonType");
            this.stringAdapter.toJson(writer, caredPersonResponse.getCaredPersonType());
            writer.name("caregiverId");
            this.stringAdapter.toJson(writer, caredPersonResponse.getCaregiverId());
            writer.name("coPatientId");
            this.nullableStringAdapter.toJson(writer, caredPersonResponse.getCoPatientId());
            writer.name("detailedNotification");
            // Primitive boolean getters are boxed with Boolean.valueOf to fit the Boolean
            // delegate.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caredPersonResponse.getDetailedNotification()));
            writer.name("firstName");
            this.nullableStringAdapter.toJson(writer, caredPersonResponse.getFirstName());
            writer.name("lastName");
            this.nullableStringAdapter.toJson(writer, caredPersonResponse.getLastName());
            writer.name("globalAutoFill");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caredPersonResponse.getGlobalAutoFill()));
            writer.name("globalAutoFillToastCode");
            this.nullableStringAdapter.toJson(writer, caredPersonResponse.getGlobalAutoFillToastCode());
            writer.name("isEligibleForRedDot");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caredPersonResponse.isEligibleForRedDot()));
            writer.name("isEligibleForTurnOnAutoFillToast");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caredPersonResponse.isEligibleForTurnOnAutoFillToast()));
            writer.name("isEligibleForTurnOnFillReminderToast");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caredPersonResponse.isEligibleForTurnOnFillReminderToast()));
            writer.name("receiveEmailFillNotification");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caredPersonResponse.getReceiveEmailFillNotification()));
            writer.name("receiveEmailPickupNotification");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(caredPersonResponse.getReceiveEmailPickupNotification()));
            writer.name("receiveSmsPickupNotification");
            // The SMS fields are written as strings, mirroring how fromJson reads them.
            this.stringAdapter.toJson(writer, caredPersonResponse.getReceiveSmsPickupNotification());
            writer.name("receiveSmsFillNotification");
            this.stringAdapter.toJson(writer, caredPersonResponse.getReceiveSmsFillNotification());
            writer.name("storeId");
            // storeId goes through the BigDecimal delegate, which is handed whatever getStoreId
            // returns, null included.
            this.nullableBigDecimalAdapter.toJson(writer, caredPersonResponse.getStoreId());
            writer.endObject();
            return;
        }
        // Only reached for a null value; nullSafe() wraps an adapter so that null is written as
        // JSON null instead of reaching here.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Returns GeneratedJsonAdapter(CaredPersonResponse); the capacity 41 is exactly the 20 plus 21
     * characters appended.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter");
        sb.append("(CaredPersonResponse)");
        return sb.toString();
    }
}
