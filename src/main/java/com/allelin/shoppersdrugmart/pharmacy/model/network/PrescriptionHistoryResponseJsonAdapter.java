package com.allelin.shoppersdrugmart.pharmacy.model.network;

import f.o.a.a.a.u;
import f.q.a.b0;
import f.q.a.e0;
import f.q.a.i0.c;
import f.q.a.r;
import f.q.a.t;
import f.q.a.w;

import ha.v.n;
import ha.z.c.h;

import java.util.List;

/**
 * Reads and writes PrescriptionHistoryResponse. Its only field, dispenses, is required and must
 * not be null. An empty array is accepted; only null or absence fails.
 */
public final class PrescriptionHistoryResponseJsonAdapter extends r<PrescriptionHistoryResponse> {
    public final r<List<DispensesResponse>> listOfDispensesResponseAdapter;
    public final w.a options;

    public PrescriptionHistoryResponseJsonAdapter(e0 moshi) {
        super();
        if (moshi != null) {
            w.a readerOptions = w.a.a(new String[]{"dispenses"});
            h.b(readerOptions, "JsonReader.Options.of(\"dispenses\")");
            this.options = readerOptions;
            r<List<DispensesResponse>> dispensesAdapter = moshi.d(u.k3(List.class, DispensesResponse.class), n.f, "dispenses");
            h.b(dispensesAdapter, "moshi.adapter(Types.newP\u2026 emptySet(), \"dispenses\")");
            this.listOfDispensesResponseAdapter = dispensesAdapter;
            return;
        }
        h.g("moshi");
        throw null;
    }

    @Override
    public PrescriptionHistoryResponse fromJson(w reader) {
        if (reader != null) {
            reader.b();
            List<DispensesResponse> list = null;
            while (reader.hasNext()) {
                // Only index 0 is handled, and -1 values are skipped. A repeated dispenses key
                // replaces the earlier list.
                int index = reader.r(this.options);
                if (index != -1) {
                    if (index == 0) {
                        List<DispensesResponse> dispenses = this.listOfDispensesResponseAdapter.fromJson(reader);
                        if (dispenses != null) {
                            list = dispenses;
                        } else {
                            // An explicit null fails here, while a missing key fails after the
                            // loop with a different error.
                            t error = c.r("dispenses", "dispenses", reader);
                            h.b(error, "Util.unexpectedNull(\"dis\u2026es\", \"dispenses\", reader)");
                            throw error;
                        }
                    }
                } else {
                    reader.t();
                    reader.skipValue();
                }
            }
            reader.f();
            if (list != null) {
                return new PrescriptionHistoryResponse(list);
            }
            t error = c.j("dispenses", "dispenses", reader);
            h.b(error, "Util.missingProperty(\"di\u2026es\", \"dispenses\", reader)");
            throw error;
        }
        h.g("reader");
        throw null;
    }

    @Override
    public void toJson(b0 writer, PrescriptionHistoryResponse prescriptionHistoryResponse) {
        if (writer != null) {
            if (prescriptionHistoryResponse != null) {
                writer.b();
                writer.l("dispenses");
                this.listOfDispensesResponseAdapter.toJson(writer, prescriptionHistoryResponse.getDispenses());
                writer.i();
                return;
            }
            // A null object is rejected instead of being written as JSON null.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        h.g("writer");
        throw null;
    }

    public String toString() {
        h.b("GeneratedJsonAdapter(PrescriptionHistoryResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
        return "GeneratedJsonAdapter(PrescriptionHistoryResponse)";
    }
}
