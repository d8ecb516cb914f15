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
 * Maps FindStoreResponse to a JSON object with one required key, stores, which holds an array of
 * DRxStoreResponse.
 */
public final class FindStoreResponseJsonAdapter extends r<FindStoreResponse> {
    public final w.a options;
    public final r<List<DRxStoreResponse>> listOfDRxStoreResponseAdapter;

    public FindStoreResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        // With a single name, stores is at index 0.
        w.a readerOptions = w.a.a("stores");
        h.b(readerOptions, "JsonReader.Options.of(\"stores\")");
        this.options = readerOptions;
        r<List<DRxStoreResponse>> adapter = moshi.d(u.k3(List.class, DRxStoreResponse.class), n.f, "stores");
        h.b(adapter, "moshi.adapter(Types.newP\u2026    emptySet(), \"stores\")");
        this.listOfDRxStoreResponseAdapter = adapter;
    }

    @Override
    public FindStoreResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        List<DRxStoreResponse> list = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index != -1) {
                if (index != 0) {
                    continue;
                } else {
                    // A JSON null for stores throws. An empty array is accepted and gives a
                    // response with no stores. If stores is repeated, the last array wins.
                    list = this.listOfDRxStoreResponseAdapter.fromJson(reader);
                    if (list == null) {
                        t unexpectedNull = c.r("stores", "stores", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"stores\", \"stores\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                // Names other than stores are skipped, so the rest of the body is ignored.
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // A body without stores throws instead of producing an empty list.
        if (list != null) {
            return new FindStoreResponse(list);
        }
        t missing = c.j("stores", "stores", reader);
        h.b(missing, "Util.missingProperty(\"stores\", \"stores\", reader)");
        throw missing;
    }

    @Override
    public void toJson(b0 writer, FindStoreResponse findStoreResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (findStoreResponse != null) {
            writer.b();
            writer.l("stores");
            this.listOfDRxStoreResponseAdapter.toJson(writer, findStoreResponse.getStores());
            writer.i();
            return;
        }
        // A null response throws instead of being written as JSON null.
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(37);
        builder.append("GeneratedJsonAdapter(");
        builder.append("FindStoreResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }
}
