package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.w;

import ha.v.n;

/**
 * Reads and writes the status object nested in each prescription. isFillable, label and type are
 * required, while labelDescription and toolTipText may be null or absent.
 */
public final class DRxPrescriptionStatusResponseJsonAdapter extends r<DRxPrescriptionStatusResponse> {
    public final r<Boolean> booleanAdapter;
    public final w.a options;
    public final r<String> nullableStringAdapter;
    public final r<PrescriptionRefillStatusTypeResponse> prescriptionRefillStatusTypeResponseAdapter;
    public final r<String> stringAdapter;

    public DRxPrescriptionStatusResponseJsonAdapter(e0 moshi) {
        // Indexes 0 to 4 in fromJson follow this order, so the branches must change with it.
        this.options = w.a.a(new String[]{"isFillable", "label", "labelDescription", "toolTipText", "type"});
        this.booleanAdapter = moshi.d(Boolean.TYPE, n.f, "isFillable");
        this.stringAdapter = moshi.d(String.class, n.f, "label");
        this.nullableStringAdapter = moshi.d(String.class, n.f, "labelDescription");
        this.prescriptionRefillStatusTypeResponseAdapter = moshi.d(PrescriptionRefillStatusTypeResponse.class, n.f, "type");
    }

    @Override
    public DRxPrescriptionStatusResponse fromJson(w reader) {
        reader.b();
        Boolean isFillable = null;
        String label = null;
        String labelDescription = null;
        String toolTipText = null;
        PrescriptionRefillStatusTypeResponse prescriptionRefillStatusTypeResponse = null;
        while (reader.hasNext()) {
            // If a name is repeated, the later value wins.
            int index = reader.r(this.options);
            if (index == -1) {
                // unknown name: skip it together with its value
                reader.t();
                reader.skipValue();
            } else if (index == 0) {
                isFillable = this.booleanAdapter.fromJson(reader);
                // An explicit null fails here immediately, while a name that is missing entirely
                // fails only after the loop.
                if (isFillable == null) {
                    throw c.r("isFillable", "isFillable", reader);
                }
            } else if (index == 1) {
                label = this.stringAdapter.fromJson(reader);
                if (label == null) {
                    throw c.r("label", "label", reader);
                }
            } else if (index == 2) {
                labelDescription = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 3) {
                toolTipText = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 4) {
                prescriptionRefillStatusTypeResponse = this.prescriptionRefillStatusTypeResponseAdapter.fromJson(reader);
                if (prescriptionRefillStatusTypeResponse == null) {
                    throw c.r("type", "type", reader);
                }
            }
        }
        reader.f();
        if (isFillable == null) {
            throw c.j("isFillable", "isFillable", reader);
        }
        if (label == null) {
            throw c.j("label", "label", reader);
        }
        // The JSON name is "type", although the local has a longer name.
        if (prescriptionRefillStatusTypeResponse == null) {
            throw c.j("type", "type", reader);
        }
        return new DRxPrescriptionStatusResponse(isFillable.booleanValue(), label, labelDescription, toolTipText, prescriptionRefillStatusTypeResponse);
    }

    @Override
    public void toJson(b0 writer, DRxPrescriptionStatusResponse dRxPrescriptionStatusResponse) {
        // A null status is refused rather than written; wrap the adapter with nullSafe to allow
        // null.
        if (dRxPrescriptionStatusResponse != null) {
            writer.b();
            writer.l("isFillable");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionStatusResponse.isFillable()));
            writer.l("label");
            this.stringAdapter.toJson(writer, dRxPrescriptionStatusResponse.getLabel());
            writer.l("labelDescription");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionStatusResponse.getLabelDescription());
            writer.l("toolTipText");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionStatusResponse.getToolTipText());
            writer.l("type");
            this.prescriptionRefillStatusTypeResponseAdapter.toJson(writer, dRxPrescriptionStatusResponse.getType());
            writer.i();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 56 is only the starting capacity. The result is always
        // GeneratedJsonAdapter(DRxPrescriptionStatusResponse), which is 51 characters.
        StringBuilder sb = new StringBuilder(56);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DRxPrescriptionStatusResponse");
        sb.append(')');
        return sb.toString();
    }
}
