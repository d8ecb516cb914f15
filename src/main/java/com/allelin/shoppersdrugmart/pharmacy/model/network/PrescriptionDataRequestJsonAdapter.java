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
 * Reads and writes PrescriptionDataRequest. prescriptionNumber is a required int. storeId may be
 * null and stays null when absent. Neither field has a default, so the constructor is called
 * directly without a mask.
 */
public final class PrescriptionDataRequestJsonAdapter extends r<PrescriptionDataRequest> {
    public final r<String> nullableStringAdapter;
    public final r<Integer> intAdapter;
    public final w.a options;

    public PrescriptionDataRequestJsonAdapter(e0 moshi) {
        super();
        if (moshi != null) {
            // Index 0 is storeId and index 1 is prescriptionNumber; keep this in step with the
            // branches in fromJson.
            w.a readerOptions = w.a.a(new String[]{"storeId", "prescriptionNumber"});
            h.b(readerOptions, "JsonReader.Options.of(\"s\u2026d\", \"prescriptionNumber\")");
            this.options = readerOptions;
            r<String> storeIdAdapter = moshi.d(String.class, n.f, "storeId");
            h.b(storeIdAdapter, "moshi.adapter(String::cl\u2026   emptySet(), \"storeId\")");
            this.nullableStringAdapter = storeIdAdapter;
            r<Integer> prescriptionNumberAdapter = moshi.d(Integer.TYPE, n.f, "prescriptionNumber");
            h.b(prescriptionNumberAdapter, "moshi.adapter(Int::class\u2026    \"prescriptionNumber\")");
            this.intAdapter = prescriptionNumberAdapter;
            return;
        }
        h.g("moshi");
        throw null;
    }

    @Override
    public PrescriptionDataRequest fromJson(w reader) {
        if (reader != null) {
            reader.b();
            String storeId = null;
            Integer prescriptionNumber = null;
            while (reader.hasNext()) {
                int index = reader.r(this.options);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            Integer prescriptionNumberValue = this.intAdapter.fromJson(reader);
                            // A JSON null for prescriptionNumber fails here, while a missing key
                            // fails after the loop. If the name repeats, the last value wins.
                            if (prescriptionNumberValue != null) {
                                prescriptionNumber = Integer.valueOf(prescriptionNumberValue.intValue());
                            } else {
                                t error = c.r("prescriptionNumber", "prescriptionNumber", reader);
                                h.b(error, "Util.unexpectedNull(\"pre\u2026scriptionNumber\", reader)");
                                throw error;
                            }
                        }
                    } else {
                        storeId = this.nullableStringAdapter.fromJson(reader);
                    }
                } else {
                    // Index -1 values are skipped, not rejected.
                    reader.t();
                    reader.skipValue();
                }
            }
            reader.f();
            if (prescriptionNumber != null) {
                return new PrescriptionDataRequest(storeId, prescriptionNumber.intValue());
            }
            t error = c.j("prescriptionNumber", "prescriptionNumber", reader);
            h.b(error, "Util.missingProperty(\"pr\u2026scriptionNumber\", reader)");
            throw error;
        }
        h.g("reader");
        throw null;
    }

    @Override
    public void toJson(b0 writer, PrescriptionDataRequest prescriptionDataRequest) {
        if (writer != null) {
            if (prescriptionDataRequest != null) {
                // Both keys are always written, and a null storeId is written as a null value.
                writer.b();
                writer.l("storeId");
                this.nullableStringAdapter.toJson(writer, prescriptionDataRequest.getStoreId());
                writer.l("prescriptionNumber");
                this.intAdapter.toJson(writer, Integer.valueOf(prescriptionDataRequest.getPrescriptionNumber()));
                writer.i();
                return;
            }
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        h.g("writer");
        throw null;
    }

    public String toString() {
        h.b("GeneratedJsonAdapter(PrescriptionDataRequest)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PrescriptionDataRequest)";
    }
}
