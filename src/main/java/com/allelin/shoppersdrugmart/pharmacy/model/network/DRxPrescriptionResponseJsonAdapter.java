/*
 * Reads and writes the JSON form of DRxPrescriptionResponse with Moshi. The constructor looks up
 * one delegate adapter per kind of value and builds a name table. fromJson walks an object's keys
 * through that table into local holders, then checks that every required field was seen before it
 * builds the response. toJson writes all twenty-one keys back in a fixed order, and both
 * directions share the same delegates. A required field that is absent or null fails with a Moshi
 * data error, while the nullable string fields may be absent or null.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;

public final class DRxPrescriptionResponseJsonAdapter extends JsonAdapter<DRxPrescriptionResponse> {
    /**
     * Delegate for the nested status object, looked up from the Moshi instance so the status
     * object's own adapter parses it.
     */
    public final JsonAdapter<DRxPrescriptionStatusResponse> dRxPrescriptionStatusResponseAdapter;
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Looked up for the primitive int type and shared by storeId, prescriptionNumber,
     * refillQuantity, numFillsLeft and remainingQuantity.
     */
    public final JsonAdapter<Integer> intAdapter;
    /**
     * Same lookup as stringAdapter; it serves chemicalName, brandName, din, nextAutoFillDate,
     * lastFillDate, nextFillDate, direction and dosageForm, whose results fromJson never checks
     * for null.
     */
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * A name's position in this table is the index that selectName returns, and fromJson's switch
     * cases depend on that index.
     */
    public final JsonReader.Options options;
    /**
     * Used only for id and prescriberName, whose values fromJson rejects when null.
     */
    public final JsonAdapter<String> stringAdapter;

    public DRxPrescriptionResponseJsonAdapter(Moshi moshi) {
        // This order must stay in step with the case numbers in fromJson: case 0 is id and case 20
        // is archived, so inserting a name shifts every later case.
        this.options = JsonReader.Options.of(new String[]{"id", "status", "storeId", "chemicalName", "brandName", "prescriptionNumber", "refillQuantity", "numFillsLeft", "din", "remainingQuantity", "isAutoFillOn", "isAutoFillEligible", "nextAutoFillDate", "prescriberName", "lastFillDate", "nextFillDate", "direction", "isReminderOn", "isReminderEnabled", "dosageForm", "archived"});
        // The last argument is a field name that Moshi uses in its messages about the lookup, and
        // each delegate is requested with no qualifier annotations.
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        this.dRxPrescriptionStatusResponseAdapter = moshi.adapter(DRxPrescriptionStatusResponse.class, SetsKt.emptySet(), "status");
        this.intAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "storeId");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "chemicalName");
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isAutoFillOn");
    }

    @Override
    public DRxPrescriptionResponse fromJson(JsonReader reader) throws IOException {
        // Fails if the next token is not the start of an object.
        reader.beginObject();
        // Each holder starts null, meaning its key has not been read yet; a repeated key simply
        // overwrites the earlier value.
        String id = null;
        DRxPrescriptionStatusResponse status = null;
        Integer storeId = null;
        String chemicalName = null;
        String brandName = null;
        Integer prescriptionNumber = null;
        Integer refillQuantity = null;
        Integer numFillsLeft = null;
        String din = null;
        Integer remainingQuantity = null;
        Boolean isAutoFillOn = null;
        Boolean isAutoFillEligible = null;
        String nextAutoFillDate = null;
        String prescriberName = null;
        String lastFillDate = null;
        String nextFillDate = null;
        String direction = null;
        Boolean isReminderOn = null;
        Boolean isReminderEnabled = null;
        String dosageForm = null;
        Boolean archived = null;
        // Loops over the remaining keys in whatever order the JSON gives them.
        while (reader.hasNext()) {
            // selectName matches the next name against options and returns its index, or -1
            // without consuming the name when it is not listed, which is why the -1 case must call
            // skipName before skipValue.
            switch (reader.selectName(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    // A JSON null for a required field is rejected here at once instead of being
                    // left for the check after the loop, so the error reports the field as null
                    // rather than as absent.
                    id = this.stringAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 1:
                    status = this.dRxPrescriptionStatusResponseAdapter.fromJson(reader);
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader);
                    }
                    break;
                case 2:
                    storeId = this.intAdapter.fromJson(reader);
                    if (storeId == null) {
                        throw Util.unexpectedNull("storeId", "storeId", reader);
                    }
                    break;
                case 3:
                    // Optional fields keep whatever the adapter returns, including null, with no
                    // check.
                    chemicalName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    brandName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    prescriptionNumber = this.intAdapter.fromJson(reader);
                    if (prescriptionNumber == null) {
                        throw Util.unexpectedNull("prescriptionNumber", "prescriptionNumber", reader);
                    }
                    break;
                case 6:
                    refillQuantity = this.intAdapter.fromJson(reader);
                    if (refillQuantity == null) {
                        throw Util.unexpectedNull("refillQuantity", "refillQuantity", reader);
                    }
                    break;
                case 7:
                    numFillsLeft = this.intAdapter.fromJson(reader);
                    if (numFillsLeft == null) {
                        throw Util.unexpectedNull("numFillsLeft", "numFillsLeft", reader);
                    }
                    break;
                case 8:
                    din = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    remainingQuantity = this.intAdapter.fromJson(reader);
                    if (remainingQuantity == null) {
                        throw Util.unexpectedNull("remainingQuantity", "remainingQuantity", reader);
                    }
                    break;
                case 10:
                    isAutoFillOn = this.booleanAdapter.fromJson(reader);
                    if (isAutoFillOn == null) {
                        throw Util.unexpectedNull("isAutoFillOn", "isAutoFillOn", reader);
                    }
                    break;
                case 11:
                    isAutoFillEligible = this.booleanAdapter.fromJson(reader);
                    if (isAutoFillEligible == null) {
                        throw Util.unexpectedNull("isAutoFillEligible", "isAutoFillEligible", reader);
                    }
                    break;
                case 12:
                    nextAutoFillDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    prescriberName = this.stringAdapter.fromJson(reader);
                    if (prescriberName == null) {
                        throw Util.unexpectedNull("prescriberName", "prescriberName", reader);
                    }
                    break;
                case 14:
                    lastFillDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 15:
                    nextFillDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 16:
                    direction = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 17:
                    isReminderOn = this.booleanAdapter.fromJson(reader);
                    if (isReminderOn == null) {
                        throw Util.unexpectedNull("isReminderOn", "isReminderOn", reader);
                    }
                    break;
                case 18:
                    isReminderEnabled = this.booleanAdapter.fromJson(reader);
                    if (isReminderEnabled == null) {
                        throw Util.unexpectedNull("isReminderEnabled", "isReminderEnabled", reader);
                    }
                    break;
                case 19:
                    dosageForm = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 20:
                    archived = this.booleanAdapter.fromJson(reader);
                    if (archived == null) {
                        throw Util.unexpectedNull("archived", "archived", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Consumes the closing brace. Any required holder still null below is null only because
        // its key never appeared.
        reader.endObject();
        // Required fields are checked in this fixed order, so the first one missing in this order
        // is the one reported; for example, an object lacking both storeId and archived reports
        // storeId.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader);
        }
        if (storeId == null) {
            throw Util.missingProperty("storeId", "storeId", reader);
        }
        if (prescriptionNumber == null) {
            throw Util.missingProperty("prescriptionNumber", "prescriptionNumber", reader);
        }
        if (refillQuantity == null) {
            throw Util.missingProperty("refillQuantity", "refillQuantity", reader);
        }
        if (numFillsLeft == null) {
            throw Util.missingProperty("numFillsLeft", "numFillsLeft", reader);
        }
        if (remainingQuantity == null) {
            throw Util.missingProperty("remainingQuantity", "remainingQuantity", reader);
        }
        if (isAutoFillOn == null) {
            throw Util.missingProperty("isAutoFillOn", "isAutoFillOn", reader);
        }
        if (isAutoFillEligible == null) {
            throw Util.missingProperty("isAutoFillEligible", "isAutoFillEligible", reader);
        }
        if (prescriberName == null) {
            throw Util.missingProperty("prescriberName", "prescriberName", reader);
        }
        if (isReminderOn == null) {
            throw Util.missingProperty("isReminderOn", "isReminderOn", reader);
        }
        if (isReminderEnabled == null) {
            throw Util.missingProperty("isReminderEnabled", "isReminderEnabled", reader);
        }
        if (archived == null) {
            throw Util.missingProperty("archived", "archived", reader);
        }
        // The checks above make every boxed value unboxed here non-null, so intValue and
        // booleanValue cannot throw. Optional strings pass through as read, and are null when
        // absent.
        return new DRxPrescriptionResponse(id, status, storeId.intValue(), chemicalName, brandName, prescriptionNumber.intValue(), refillQuantity.intValue(), numFillsLeft.intValue(), din, remainingQuantity.intValue(), isAutoFillOn.booleanValue(), isAutoFillEligible.booleanValue(), nextAutoFillDate, prescriberName, lastFillDate, nextFillDate, direction, isReminderOn.booleanValue(), isReminderEnabled.booleanValue(), dosageForm, archived.booleanValue());
    }

    @Override
    public void toJson(JsonWriter writer, DRxPrescriptionResponse dRxPrescriptionResponse) throws IOException {
        // Writes every key in the same order as the options table, boxing the primitive getters so
        // the shared delegates can write them.
        if (dRxPrescriptionResponse != null) {
            writer.beginObject();
            writer.name("id");
            this.stringAdapter.toJson(writer, dRxPrescriptionResponse.getId());
            writer.name("status");
            this.dRxPrescriptionStatusResponseAdapter.toJson(writer, dRxPrescriptionResponse.getStatus());
            writer.name("storeId");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getStoreId()));
            writer.name("chemicalName");
            // A null from a nullable getter goes out as a JSON null, and the writer may drop it
            // along with its name depending on its null-serialization setting.
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getChemicalName());
            writer.name("brandName");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getBrandName());
            writer.name("prescriptionNumber");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getPrescriptionNumber()));
            writer.name("refillQuantity");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getRefillQuantity()));
            writer.name("numFillsLeft");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getNumFillsLeft()));
            writer.name("din");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getDin());
            writer.name("remainingQuantity");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getRemainingQuantity()));
            writer.name("isAutoFillOn");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isAutoFillOn()));
            writer.name("isAutoFillEligible");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isAutoFillEligible()));
            writer.name("nextAutoFillDate");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getNextAutoFillDate());
            writer.name("prescriberName");
            this.stringAdapter.toJson(writer, dRxPrescriptionResponse.getPrescriberName());
            writer.name("lastFillDate");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getLastFillDate());
            writer.name("nextFillDate");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getNextFillDate());
            writer.name("direction");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getDirection());
            writer.name("isReminderOn");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isReminderOn()));
            writer.name("isReminderEnabled");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isReminderEnabled()));
            writer.name("dosageForm");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getDosageForm());
            writer.name("archived");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.getArchived()));
            writer.endObject();
            return;
        }
        // A null top-level value is refused; a caller that needs to write null uses the nullSafe
        // wrapper, which writes a JSON null without calling this method.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Yields GeneratedJsonAdapter(DRxPrescriptionResponse); 47 is only the builder's starting
        // capacity, which grows if needed.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DRxPrescriptionResponse");
        sb.append(')');
        return sb.toString();
    }
}
