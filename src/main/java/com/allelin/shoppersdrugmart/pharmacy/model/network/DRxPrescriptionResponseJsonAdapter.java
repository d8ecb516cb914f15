package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;

/**
 * Reads and writes DRxPrescriptionResponse. The id, status, prescriberName and every number and
 * boolean field are required. The other text fields may be null or absent.
 */
public final class DRxPrescriptionResponseJsonAdapter extends r<DRxPrescriptionResponse> {
    public final r<DRxPrescriptionStatusResponse> dRxPrescriptionStatusResponseAdapter;
    public final r<Boolean> booleanAdapter;
    public final r<Integer> intAdapter;
    public final r<String> nullableStringAdapter;
    public final w.a options;
    public final r<String> stringAdapter;

    public DRxPrescriptionResponseJsonAdapter(e0 moshi) {
        // The case numbers in fromJson are positions in this array, so adding or reordering a name
        // means renumbering the switch to match.
        this.options = w.a.a(new String[]{"id", "status", "storeId", "chemicalName", "brandName", "prescriptionNumber", "refillQuantity", "numFillsLeft", "din", "remainingQuantity", "isAutoFillOn", "isAutoFillEligible", "nextAutoFillDate", "prescriberName", "lastFillDate", "nextFillDate", "direction", "isReminderOn", "isReminderEnabled", "dosageForm", "archived"});
        // Shared by the two required text fields, id and prescriberName.
        this.stringAdapter = moshi.d(String.class, n.f, "id");
        this.dRxPrescriptionStatusResponseAdapter = moshi.d(DRxPrescriptionStatusResponse.class, n.f, "status");
        // Built over the primitive int type and shared by all six number fields; a null it hands
        // back is rejected in fromJson.
        this.intAdapter = moshi.d(Integer.TYPE, n.f, "storeId");
        // Shared by every optional text field, so a null value is kept as-is.
        this.nullableStringAdapter = moshi.d(String.class, n.f, "chemicalName");
        this.booleanAdapter = moshi.d(Boolean.TYPE, n.f, "isAutoFillOn");
    }

    @Override
    public DRxPrescriptionResponse fromJson(w reader) {
        reader.b();
        // Each local stays null until its name is read, which is how a missing field is detected
        // after the loop.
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
        // If a name appears twice, the later value overwrites the earlier one. For example,
        // {"id":"a","id":"b"} yields id "b".
        while (reader.hasNext()) {
            switch (reader.r(this.options)) {
                case -1:
                    // unknown name: skip it together with its value
                    reader.t();
                    reader.skipValue();
                    break;
                case 0:
                    id = this.stringAdapter.fromJson(reader);
                    // An explicit null for a required field fails at once, before the rest of the
                    // object is read.
                    if (id == null) {
                        throw c.r("id", "id", reader);
                    }
                    break;
                case 1:
                    status = this.dRxPrescriptionStatusResponseAdapter.fromJson(reader);
                    if (status == null) {
                        throw c.r("status", "status", reader);
                    }
                    break;
                case 2:
                    storeId = this.intAdapter.fromJson(reader);
                    if (storeId == null) {
                        throw c.r("storeId", "storeId", reader);
                    }
                    break;
                case 3:
                    // An optional text field ends up null whether the value is null or the name
                    // never appears, and the two cases cannot be told apart afterwards.
                    chemicalName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 4:
                    brandName = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 5:
                    prescriptionNumber = this.intAdapter.fromJson(reader);
                    if (prescriptionNumber == null) {
                        throw c.r("prescriptionNumber", "prescriptionNumber", reader);
                    }
                    break;
                case 6:
                    refillQuantity = this.intAdapter.fromJson(reader);
                    if (refillQuantity == null) {
                        throw c.r("refillQuantity", "refillQuantity", reader);
                    }
                    break;
                case 7:
                    numFillsLeft = this.intAdapter.fromJson(reader);
                    if (numFillsLeft == null) {
                        throw c.r("numFillsLeft", "numFillsLeft", reader);
                    }
                    break;
                case 8:
                    din = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 9:
                    remainingQuantity = this.intAdapter.fromJson(reader);
                    if (remainingQuantity == null) {
                        throw c.r("remainingQuantity", "remainingQuantity", reader);
                    }
                    break;
                case 10:
                    isAutoFillOn = this.booleanAdapter.fromJson(reader);
                    if (isAutoFillOn == null) {
                        throw c.r("isAutoFillOn", "isAutoFillOn", reader);
                    }
                    break;
                case 11:
                    isAutoFillEligible = this.booleanAdapter.fromJson(reader);
                    if (isAutoFillEligible == null) {
                        throw c.r("isAutoFillEligible", "isAutoFillEligible", reader);
                    }
                    break;
                case 12:
                    nextAutoFillDate = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 13:
                    prescriberName = this.stringAdapter.fromJson(reader);
                    if (prescriberName == null) {
                        throw c.r("prescriberName", "prescriberName", reader);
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
                        throw c.r("isReminderOn", "isReminderOn", reader);
                    }
                    break;
                case 18:
                    isReminderEnabled = this.booleanAdapter.fromJson(reader);
                    if (isReminderEnabled == null) {
                        throw c.r("isReminderEnabled", "isReminderEnabled", reader);
                    }
                    break;
                case 19:
                    dosageForm = this.nullableStringAdapter.fromJson(reader);
                    break;
                case 20:
                    archived = this.booleanAdapter.fromJson(reader);
                    if (archived == null) {
                        throw c.r("archived", "archived", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.f();
        // A required name that never appeared fails here. The checks run in field order, so only
        // the first missing field in that order is reported.
        if (id == null) {
            throw c.j("id", "id", reader);
        }
        if (status == null) {
            throw c.j("status", "status", reader);
        }
        if (storeId == null) {
            throw c.j("storeId", "storeId", reader);
        }
        if (prescriptionNumber == null) {
            throw c.j("prescriptionNumber", "prescriptionNumber", reader);
        }
        if (refillQuantity == null) {
            throw c.j("refillQuantity", "refillQuantity", reader);
        }
        if (numFillsLeft == null) {
            throw c.j("numFillsLeft", "numFillsLeft", reader);
        }
        if (remainingQuantity == null) {
            throw c.j("remainingQuantity", "remainingQuantity", reader);
        }
        if (isAutoFillOn == null) {
            throw c.j("isAutoFillOn", "isAutoFillOn", reader);
        }
        if (isAutoFillEligible == null) {
            throw c.j("isAutoFillEligible", "isAutoFillEligible", reader);
        }
        if (prescriberName == null) {
            throw c.j("prescriberName", "prescriberName", reader);
        }
        if (isReminderOn == null) {
            throw c.j("isReminderOn", "isReminderOn", reader);
        }
        if (isReminderEnabled == null) {
            throw c.j("isReminderEnabled", "isReminderEnabled", reader);
        }
        if (archived == null) {
            throw c.j("archived", "archived", reader);
        }
        // Every boxed value was checked above, so none of these unboxing calls meets a null.
        return new DRxPrescriptionResponse(id, status, storeId.intValue(), chemicalName, brandName, prescriptionNumber.intValue(), refillQuantity.intValue(), numFillsLeft.intValue(), din, remainingQuantity.intValue(), isAutoFillOn.booleanValue(), isAutoFillEligible.booleanValue(), nextAutoFillDate, prescriberName, lastFillDate, nextFillDate, direction, isReminderOn.booleanValue(), isReminderEnabled.booleanValue(), dosageForm, archived.booleanValue());
    }

    @Override
    public void toJson(b0 writer, DRxPrescriptionResponse dRxPrescriptionResponse) {
        // A null top-level value is refused instead of being written; the message points callers
        // who need null to nullSafe.
        if (dRxPrescriptionResponse != null) {
            writer.b();
            // Names are written in the same order as options, with required and optional fields
            // alike always emitted.
            writer.l("id");
            this.stringAdapter.toJson(writer, dRxPrescriptionResponse.getId());
            writer.l("status");
            this.dRxPrescriptionStatusResponseAdapter.toJson(writer, dRxPrescriptionResponse.getStatus());
            writer.l("storeId");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getStoreId()));
            writer.l("chemicalName");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getChemicalName());
            writer.l("brandName");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getBrandName());
            writer.l("prescriptionNumber");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getPrescriptionNumber()));
            writer.l("refillQuantity");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getRefillQuantity()));
            writer.l("numFillsLeft");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getNumFillsLeft()));
            writer.l("din");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getDin());
            writer.l("remainingQuantity");
            this.intAdapter.toJson(writer, Integer.valueOf(dRxPrescriptionResponse.getRemainingQuantity()));
            writer.l("isAutoFillOn");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isAutoFillOn()));
            writer.l("isAutoFillEligible");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isAutoFillEligible()));
            writer.l("nextAutoFillDate");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getNextAutoFillDate());
            writer.l("prescriberName");
            this.stringAdapter.toJson(writer, dRxPrescriptionResponse.getPrescriberName());
            writer.l("lastFillDate");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getLastFillDate());
            writer.l("nextFillDate");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getNextFillDate());
            writer.l("direction");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getDirection());
            writer.l("isReminderOn");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isReminderOn()));
            writer.l("isReminderEnabled");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.isReminderEnabled()));
            writer.l("dosageForm");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionResponse.getDosageForm());
            writer.l("archived");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionResponse.getArchived()));
            writer.i();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 47 is only the starting capacity. The result is always the 45-character text
        // GeneratedJsonAdapter(DRxPrescriptionResponse), so the builder never grows.
        StringBuilder sb = new StringBuilder(47);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DRxPrescriptionResponse");
        sb.append(')');
        return sb.toString();
    }
}
