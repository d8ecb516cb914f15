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
 * Maps PatchPrescriptionResponse to a JSON object with three required booleans: isAutoFillOn,
 * isReminderOn and isArchived.
 */
public final class PatchPrescriptionResponseJsonAdapter extends r<PatchPrescriptionResponse> {

    public final r<Boolean> booleanAdapter;
    public final w.a options;

    public PatchPrescriptionResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // Indexes follow this order: 0 is isAutoFillOn, 1 is isReminderOn and 2 is isArchived.
        w.a readerOptions = w.a.a("isAutoFillOn", "isReminderOn", "isArchived");
        h.b(readerOptions, "JsonReader.Options.of(\"i\u2026rOn\",\n      \"isArchived\")");
        this.options = readerOptions;
        // Boolean.TYPE is boolean.class, and this one adapter serves all three flags.
        r<Boolean> adapter = moshi.d(Boolean.TYPE, n.f, "isAutoFillOn");
        h.b(adapter, "moshi.adapter(Boolean::c\u2026(),\n      \"isAutoFillOn\")");
        this.booleanAdapter = adapter;
    }

    @Override
    public PatchPrescriptionResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        // The flags are kept boxed so that an absent flag stays null and is reported as missing
        // instead of defaulting to false.
        Boolean autoFillOn = null;
        Boolean reminderOn = null;
        Boolean archived = null;
        // A JSON null for any flag throws at once. A repeated key keeps the last value.
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            Boolean value = this.booleanAdapter.fromJson(reader);
                            if (value == null) {
                                t unexpectedNull = c.r("isArchived", "isArchived", reader);
                                h.b(unexpectedNull, "Util.unexpectedNull(\"isA\u2026    \"isArchived\", reader)");
                                throw unexpectedNull;
                            }
                            archived = value.booleanValue();
                        }
                    } else {
                        Boolean value = this.booleanAdapter.fromJson(reader);
                        if (value == null) {
                            t unexpectedNull = c.r("isReminderOn", "isReminderOn", reader);
                            h.b(unexpectedNull, "Util.unexpectedNull(\"isR\u2026, \"isReminderOn\", reader)");
                            throw unexpectedNull;
                        }
                        reminderOn = value.booleanValue();
                    }
                } else {
                    Boolean value = this.booleanAdapter.fromJson(reader);
                    if (value == null) {
                        t unexpectedNull = c.r("isAutoFillOn", "isAutoFillOn", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"isA\u2026, \"isAutoFillOn\", reader)");
                        throw unexpectedNull;
                    }
                    autoFillOn = value.booleanValue();
                }
            } else {
                // Unknown names are skipped together with their values.
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // Flags are checked in declaration order, so only the first absent one is named. For
        // example, if isReminderOn and isArchived are both absent, only isReminderOn appears in
        // the error.
        if (autoFillOn == null) {
            t missing = c.j("isAutoFillOn", "isAutoFillOn", reader);
            h.b(missing, "Util.missingProperty(\"is\u2026lOn\",\n            reader)");
            throw missing;
        }
        boolean autoFillOnValue = autoFillOn.booleanValue();
        if (reminderOn == null) {
            t missing = c.j("isReminderOn", "isReminderOn", reader);
            h.b(missing, "Util.missingProperty(\"is\u2026rOn\",\n            reader)");
            throw missing;
        }
        boolean reminderOnValue = reminderOn.booleanValue();
        if (archived != null) {
            return new PatchPrescriptionResponse(autoFillOnValue, reminderOnValue, archived.booleanValue());
        }
        t missing = c.j("isArchived", "isArchived", reader);
        h.b(missing, "Util.missingProperty(\"is\u2026d\", \"isArchived\", reader)");
        throw missing;
    }

    @Override
    public void toJson(b0 writer, PatchPrescriptionResponse patchPrescriptionResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (patchPrescriptionResponse != null) {
            writer.b();
            writer.l("isAutoFillOn");
            // Every flag is written, including false ones, so the output always carries all three
            // keys.
            this.booleanAdapter.toJson(writer, Boolean.valueOf(patchPrescriptionResponse.isAutoFillOn()));
            writer.l("isReminderOn");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(patchPrescriptionResponse.isReminderOn()));
            writer.l("isArchived");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(patchPrescriptionResponse.isArchived()));
            writer.i();
            return;
        }
        // A null response throws rather than being written as JSON null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(52);
        builder.append("GeneratedJsonAdapter(");
        builder.append("PatchPrescriptionResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
