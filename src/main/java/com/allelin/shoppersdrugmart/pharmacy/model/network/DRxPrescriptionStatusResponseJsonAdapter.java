/*
 * Reads and writes the JSON form of the prescription status object with Moshi. A name table maps
 * each key to an index, fromJson fills local holders and then checks the required fields, and
 * toJson writes the five keys in table order. isFillable, label and type are required and may not
 * be null, while labelDescription and toolTipText may be absent or null.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;

public final class DRxPrescriptionStatusResponseJsonAdapter extends JsonAdapter<DRxPrescriptionStatusResponse> {
    public final JsonAdapter<Boolean> booleanAdapter;
    /**
     * Index order here matches the branches in fromJson, from 0 for isFillable through 4 for type.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> nullableStringAdapter;
    /**
     * Delegate for the type value, looked up from Moshi, so the JSON values it accepts are decided
     * by that type's own adapter.
     */
    public final JsonAdapter<PrescriptionRefillStatusTypeResponse> prescriptionRefillStatusTypeResponseAdapter;
    public final JsonAdapter<String> stringAdapter;

    public DRxPrescriptionStatusResponseJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"isFillable", "label", "labelDescription", "toolTipText", "type"});
        this.booleanAdapter = moshi.adapter(Boolean.TYPE, SetsKt.emptySet(), "isFillable");
        this.stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "label");
        this.nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "labelDescription");
        this.prescriptionRefillStatusTypeResponseAdapter = moshi.adapter(PrescriptionRefillStatusTypeResponse.class, SetsKt.emptySet(), "type");
    }

    @Override
    public DRxPrescriptionStatusResponse fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Null means the key has not been read yet; a repeated key overwrites the earlier value.
        Boolean isFillable = null;
        String label = null;
        String labelDescription = null;
        String toolTipText = null;
        PrescriptionRefillStatusTypeResponse prescriptionRefillStatusTypeResponse = null;
        while (reader.hasNext()) {
            // -1 means an unlisted name that has not been consumed, so the name must be skipped
            // before its value.
            int index = reader.selectName(this.options);
            if (index == -1) {
                // unknown name: skip it together with its value
                reader.skipName();
                reader.skipValue();
            } else if (index == 0) {
                isFillable = this.booleanAdapter.fromJson(reader);
                if (isFillable == null) {
                    throw Util.unexpectedNull("isFillable", "isFillable", reader);
                }
            } else if (index == 1) {
                label = this.stringAdapter.fromJson(reader);
                if (label == null) {
                    throw Util.unexpectedNull("label", "label", reader);
                }
            } else if (index == 2) {
                // Optional strings are stored as returned, null included.
                labelDescription = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 3) {
                toolTipText = this.nullableStringAdapter.fromJson(reader);
            } else if (index == 4) {
                // The JSON key is type, so both the null error and the missing-property error name
                // type rather than this holder.
                prescriptionRefillStatusTypeResponse = this.prescriptionRefillStatusTypeResponseAdapter.fromJson(reader);
                if (prescriptionRefillStatusTypeResponse == null) {
                    throw Util.unexpectedNull("type", "type", reader);
                }
            }
        }
        reader.endObject();
        // Only the three required holders are checked after the object is closed.
        if (isFillable == null) {
            throw Util.missingProperty("isFillable", "isFillable", reader);
        }
        if (label == null) {
            throw Util.missingProperty("label", "label", reader);
        }
        // For example, an object with isFillable and label but no type gets past the first two
        // checks and is reported as missing type.
        if (prescriptionRefillStatusTypeResponse == null) {
            throw Util.missingProperty("type", "type", reader);
        }
        // Unboxing isFillable is safe after its check, and absent optional strings arrive as null.
        return new DRxPrescriptionStatusResponse(isFillable.booleanValue(), label, labelDescription, toolTipText, prescriptionRefillStatusTypeResponse);
    }

    @Override
    public void toJson(JsonWriter writer, DRxPrescriptionStatusResponse dRxPrescriptionStatusResponse) throws IOException {
        // Writes the five keys in table order; the optional strings go through the nullable
        // adapter, so a null becomes a JSON null.
        if (dRxPrescriptionStatusResponse != null) {
            writer.beginObject();
            writer.name("isFillable");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(dRxPrescriptionStatusResponse.isFillable()));
            writer.name("label");
            this.stringAdapter.toJson(writer, dRxPrescriptionStatusResponse.getLabel());
            writer.name("labelDescription");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionStatusResponse.getLabelDescription());
            writer.name("toolTipText");
            this.nullableStringAdapter.toJson(writer, dRxPrescriptionStatusResponse.getToolTipText());
            writer.name("type");
            this.prescriptionRefillStatusTypeResponseAdapter.toJson(writer, dRxPrescriptionStatusResponse.getType());
            writer.endObject();
            return;
        }
        // Null has to be handled by the nullSafe wrapper, not by this method.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Yields GeneratedJsonAdapter(DRxPrescriptionStatusResponse); 56 is only the builder's
        // starting capacity.
        StringBuilder sb = new StringBuilder(56);
        sb.append("GeneratedJsonAdapter(");
        sb.append("DRxPrescriptionStatusResponse");
        sb.append(')');
        return sb.toString();
    }
}
