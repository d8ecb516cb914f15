/*
 * Maps StoreResponse to and from a JSON object with the keys "address", "id", "phoneNumber" and
 * "storeName". The constructor gets one Moshi adapter per field: a nested adapter for the address
 * object, an int adapter for the id, and String adapters for the phone number and store name.
 * fromJson collects the four values in any key order. It rejects explicit nulls for the three
 * required keys while reading, and reports absent required keys only after the object closes. Only
 * phoneNumber may be absent or null. toJson writes all four keys in a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoreResponseJsonAdapter extends JsonAdapter<StoreResponse> {
    /**
     * Hands the nested "address" object to whatever adapter Moshi supplies for DRxAddressResponse,
     * so that type's own rules apply inside it.
     */
    public final JsonAdapter<DRxAddressResponse> dRxAddressResponseAdapter;
    /**
     * Looked up with Integer.TYPE, the primitive int class, to match the int id that StoreResponse
     * takes.
     */
    public final JsonAdapter<Integer> intAdapter;
    public final JsonReader.Options options;
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<String> stringAdapter;

    public StoreResponseJsonAdapter(Moshi moshi) {
        if (moshi == null) {
            Intrinsics.checkNotNullParameter(null, "moshi");
            throw null;
        }
        // Indexes 0 to 3 follow this array's order and must stay in step with the branches in
        // fromJson.
        JsonReader.Options readerOptions = JsonReader.Options.of(new String[]{"address", "id", "phoneNumber", "storeName"});
        Intrinsics.checkNotNullExpressionValue(readerOptions, "JsonReader.Options.of(\"a…mber\",\n      \"storeName\")");
        this.options = readerOptions;
        JsonAdapter<DRxAddressResponse> addressAdapter = moshi.adapter(DRxAddressResponse.class, SetsKt.emptySet(), "address");
        Intrinsics.checkNotNullExpressionValue(addressAdapter, "moshi.adapter(DRxAddress…a, emptySet(), \"address\")");
        this.dRxAddressResponseAdapter = addressAdapter;
        JsonAdapter<Integer> idAdapter = moshi.adapter(Integer.TYPE, SetsKt.emptySet(), "id");
        Intrinsics.checkNotNullExpressionValue(idAdapter, "moshi.adapter(Int::class.java, emptySet(), \"id\")");
        this.intAdapter = idAdapter;
        // Both String adapters come from the same kind of lookup. They differ only in whether
        // fromJson accepts a null result.
        JsonAdapter<String> phoneNumberAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "phoneNumber");
        Intrinsics.checkNotNullExpressionValue(phoneNumberAdapter, "moshi.adapter(String::cl…mptySet(), \"phoneNumber\")");
        this.nullableStringAdapter = phoneNumberAdapter;
        JsonAdapter<String> storeNameAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "storeName");
        Intrinsics.checkNotNullExpressionValue(storeNameAdapter, "moshi.adapter(String::cl…Set(),\n      \"storeName\")");
        this.stringAdapter = storeNameAdapter;
    }

    @Override
    public StoreResponse fromJson(JsonReader reader) throws IOException {
        if (reader == null) {
            Intrinsics.checkNotNullParameter(null, "reader");
            throw null;
        }
        reader.beginObject();
        DRxAddressResponse dRxAddressResponse = null;
        // Kept boxed so that null can mark an id not yet seen. A plain int could not tell a
        // missing id from 0.
        Integer id = null;
        String storeName = null;
        String phoneNumber = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // Known keys are handled first. Any other key falls to the else branch and is skipped
            // together with its value.
            if (index != -1) {
                if (index == 0) {
                    dRxAddressResponse = this.dRxAddressResponseAdapter.fromJson(reader);
                    if (dRxAddressResponse == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("address", "address", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"address\", \"address\", reader)");
                        throw unexpectedNull;
                    }
                } else if (index == 1) {
                    Integer parsedId = this.intAdapter.fromJson(reader);
                    if (parsedId == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", reader);
                        Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                    // Stores the parsed value boxed again. If "id" appears twice, the last one
                    // wins, as for every key here.
                    id = Integer.valueOf(parsedId.intValue());
                } else if (index == 2) {
                    // No null check: a missing phoneNumber and {"phoneNumber": null} both leave it
                    // null.
                    phoneNumber = this.nullableStringAdapter.fromJson(reader);
                } else if (index == 3 && (storeName = this.stringAdapter.fromJson(reader)) == null) {
                    JsonDataException unexpectedNull = Util.unexpectedNull("storeName", "storeName", reader);
                    Intrinsics.checkNotNullExpressionValue(unexpectedNull, "Util.unexpectedNull(\"sto…     \"storeName\", reader)");
                    throw unexpectedNull;
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Required keys are checked in the order address, id, storeName. When several are missing,
        // only the first is reported, e.g. address for an empty object {}.
        if (dRxAddressResponse == null) {
            JsonDataException missing = Util.missingProperty("address", "address", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"address\", \"address\", reader)");
            throw missing;
        } else if (id == null) {
            JsonDataException missing = Util.missingProperty("id", "id", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"id\", \"id\", reader)");
            throw missing;
        } else {
            // Unboxed only here, once id is known to be non-null.
            int intValue = id.intValue();
            if (storeName != null) {
                return new StoreResponse(dRxAddressResponse, intValue, phoneNumber, storeName);
            }
            JsonDataException missing = Util.missingProperty("storeName", "storeName", reader);
            Intrinsics.checkNotNullExpressionValue(missing, "Util.missingProperty(\"st…me\", \"storeName\", reader)");
            throw missing;
        }
    }

    @Override
    public void toJson(JsonWriter writer, StoreResponse storeResponse) throws IOException {
        if (writer == null) {
            Intrinsics.checkNotNullParameter(null, "writer");
            throw null;
        }
        if (storeResponse == null) {
            // Null responses are refused. A nullSafe() wrapper is needed to write null.
            throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("address");
        this.dRxAddressResponseAdapter.toJson(writer, storeResponse.getAddress());
        writer.name("id");
        // The int id is boxed to fit the Integer adapter's toJson signature.
        this.intAdapter.toJson(writer, Integer.valueOf(storeResponse.getId()));
        writer.name("phoneNumber");
        // A null phone number is passed to the adapter unchanged.
        this.nullableStringAdapter.toJson(writer, storeResponse.getPhoneNumber());
        writer.name("storeName");
        this.stringAdapter.toJson(writer, storeResponse.getStoreName());
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity is a starting size only. The text returned is
        // "GeneratedJsonAdapter(StoreResponse)".
        StringBuilder builder = new StringBuilder(36);
        builder.append("GeneratedJsonAdapter(");
        builder.append("StoreResponse");
        builder.append(')');
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
        return result;
    }
}
