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
 * Adapter for StoreResponse. address, id and storeName are required and non-null; phoneNumber may
 * be absent or null.
 */
public final class StoreResponseJsonAdapter extends r<StoreResponse> {
    public final r<DRxAddressResponse> dRxAddressResponseAdapter;
    public final r<Integer> intAdapter;
    public final w.a options;
    public final r<String> nullableStringAdapter;
    public final r<String> stringAdapter;

    /**
     * The two String fields have separate adapter fields. A null phoneNumber is kept, while a null
     * storeName is refused.
     */
    public StoreResponseJsonAdapter(e0 moshi) {
        if (moshi == null) {
            h.g("moshi");
            throw null;
        }
        w.a readerOptions = w.a.a(new String[]{"address", "id", "phoneNumber", "storeName"});
        h.b(readerOptions, "JsonReader.Options.of(\"a…mber\",\n      \"storeName\")");
        this.options = readerOptions;
        r<DRxAddressResponse> addressAdapter = moshi.d(DRxAddressResponse.class, n.f, "address");
        h.b(addressAdapter, "moshi.adapter(DRxAddress…a, emptySet(), \"address\")");
        this.dRxAddressResponseAdapter = addressAdapter;
        // Integer.TYPE is int.class, so id is a primitive int. The boxed Integer below only marks
        // whether the key was seen.
        r<Integer> idAdapter = moshi.d(Integer.TYPE, n.f, "id");
        h.b(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = idAdapter;
        r<String> phoneNumberAdapter = moshi.d(String.class, n.f, "phoneNumber");
        h.b(phoneNumberAdapter, "moshi.adapter(String::cl…mptySet(), \"phoneNumber\")");
        this.nullableStringAdapter = phoneNumberAdapter;
        r<String> storeNameAdapter = moshi.d(String.class, n.f, "storeName");
        h.b(storeNameAdapter, "moshi.adapter(String::cl…Set(),\n      \"storeName\")");
        this.stringAdapter = storeNameAdapter;
    }

    @Override
    public StoreResponse fromJson(w reader) {
        if (reader == null) {
            h.g("reader");
            throw null;
        }
        reader.b();
        DRxAddressResponse dRxAddressResponse = null;
        // Kept boxed so that null can mean the key never appeared. Any int, 0 included, is a valid
        // id and can't serve as that marker.
        Integer id = null;
        String storeName = null;
        String phoneNumber = null;
        while (reader.hasNext()) {
            int index = reader.r(this.options);
            if (index != -1) {
                if (index == 0) {
                    dRxAddressResponse = this.dRxAddressResponseAdapter.fromJson(reader);
                    if (dRxAddressResponse == null) {
                        t unexpectedNull = c.r("address", "address", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"address\", \"address\", reader)");
                        throw unexpectedNull;
                    }
                } else if (index == 1) {
                    Integer parsedId = this.intAdapter.fromJson(reader);
                    // A JSON null id throws here instead of becoming 0.
                    if (parsedId == null) {
                        t unexpectedNull = c.r("id", "id", reader);
                        h.b(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                    id = Integer.valueOf(parsedId.intValue());
                } else if (index == 2) {
                    phoneNumber = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 3 && (storeName = this.stringAdapter.fromJson(reader)) == null) {
                    t unexpectedNull = c.r("storeName", "storeName", reader);
                    h.b(unexpectedNull, "Util.unexpectedNull(\"sto…     \"storeName\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.t();
                reader.skipValue();
            }
        }
        reader.f();
        // Required fields are checked in the order address, id, storeName. Only the first missing
        // one is reported.
        if (dRxAddressResponse == null) {
            t missing = c.j("address", "address", reader);
            h.b(missing, "Util.missingProperty(\"address\", \"address\", reader)");
            throw missing;
        } else if (id == null) {
            t missing = c.j("id", "id", reader);
            h.b(missing, "Util.missingProperty(\"id\", \"id\", reader)");
            throw missing;
        } else {
            int intValue = id.intValue();
            if (storeName != null) {
                return new StoreResponse(dRxAddressResponse, intValue, phoneNumber, storeName);
            }
            t missing = c.j("storeName", "storeName", reader);
            h.b(missing, "Util.missingProperty(\"st…me\", \"storeName\", reader)");
            throw missing;
        }
    }

    /**
     * All four keys are always written in the order address, id, phoneNumber, storeName. A null
     * phoneNumber goes through the nullable adapter.
     */
    @Override
    public void toJson(b0 writer, StoreResponse storeResponse) {
        if (writer == null) {
            h.g("writer");
            throw null;
        }
        if (storeResponse == null) {
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.b();
        writer.l("address");
        this.dRxAddressResponseAdapter.toJson(writer, storeResponse.getAddress());
        writer.l("id");
        this.intAdapter.toJson(writer, Integer.valueOf(storeResponse.getId()));
        writer.l("phoneNumber");
        this.nullableStringAdapter.toJson(writer, storeResponse.getPhoneNumber());
        writer.l("storeName");
        this.stringAdapter.toJson(writer, storeResponse.getStoreName());
        writer.i();
    }

    @Override
    public String toString() {
        // Capacity 36 leaves one spare char over the 35-char result (21 + 13 + 1).
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(");
        builder.append("StoreResponse");
        builder.append(')');
        String result = builder.toString();
        h.b(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
