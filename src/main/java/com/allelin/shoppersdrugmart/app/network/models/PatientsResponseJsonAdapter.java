/*
 * Converts between JSON and PatientsResponse with Moshi, using the keys "id", "url" and "storeId".
 * The constructor builds the key table and gets two String adapters and a BigDecimal adapter from
 * the given Moshi. fromJson gathers the three values into locals and then builds the object. "id"
 * must be present and non-null, while "url" and "storeId" may be missing or null. toJson always
 * writes all three keys in the order id, url, storeId.
 */
package com.allelin.shoppersdrugmart.app.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.math.BigDecimal;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PatientsResponseJsonAdapter extends JsonAdapter<PatientsResponse> {
    public final JsonAdapter<String> nullableStringAdapter;
    public final JsonAdapter<BigDecimal> nullableBigDecimalAdapter;
    /**
     * Key table indexes: 0 is "id", 1 is "url", 2 is "storeId", and -1 is any other key.
     */
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;

    public PatientsResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("id", "url", "storeId");
        Intrinsics.checkExpressionValueIsNotNull(of, "JsonReader.Options.of(\"id\", \"url\", \"storeId\")");
        this.options = of;
        // Both String adapters come from the same kind of lookup. Only fromJson's null check makes
        // "id" required, so changing that check changes which keys are mandatory.
        JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(String::cl…, emptySet(),\n      \"id\")");
        this.stringAdapter = adapter;
        JsonAdapter adapter2 = moshi.adapter(String.class, SetsKt.emptySet(), "url");
        Intrinsics.checkExpressionValueIsNotNull(adapter2, "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
        this.nullableStringAdapter = adapter2;
        JsonAdapter adapter3 = moshi.adapter(BigDecimal.class, SetsKt.emptySet(), "storeId");
        Intrinsics.checkExpressionValueIsNotNull(adapter3, "moshi.adapter(BigDecimal…a, emptySet(), \"storeId\")");
        this.nullableBigDecimalAdapter = adapter3;
    }

    @Override
    public PatientsResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        // The locals hold id (str), storeId (bigDecimal) and url (str2). They start null, so an
        // optional key that never appears ends up null in the result.
        String str = null;
        BigDecimal bigDecimal = null;
        String str2 = null;
        while (jsonReader.hasNext()) {
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    int i = 1;
                    if (selectName != i) {
                        if (selectName != 2) {
                            continue;
                        } else {
                            // A JSON null or a missing "storeId" both leave this null. No error is
                            // raised.
                            bigDecimal = (BigDecimal) this.nullableBigDecimalAdapter.fromJson(jsonReader);
                        }
                    } else {
                        str2 = (String) this.nullableStringAdapter.fromJson(jsonReader);
                    }
                } else {
                    str = (String) this.stringAdapter.fromJson(jsonReader);
                    // Only "id" rejects an explicit JSON null. A repeated key keeps its last
                    // value.
                    if (str == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("id", "id", jsonReader);
                        Intrinsics.checkExpressionValueIsNotNull(unexpectedNull, "Util.unexpectedNull(\"id\", \"id\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // The constructor order is id, url, storeId, which differs from the locals' declaration
        // order. For example, {"id":"a"} gives PatientsResponse("a", null, null), while
        // {"url":"x"} throws missingProperty for "id".
        if (str != null) {
            return new PatientsResponse(str, str2, bigDecimal);
        }
        JsonDataException missingProperty = Util.missingProperty("id", "id", jsonReader);
        Intrinsics.checkExpressionValueIsNotNull(missingProperty, "Util.missingProperty(\"id\", \"id\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, PatientsResponse patientsResponse) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        // Null url or storeId values are still written under their keys, passed as null to their
        // adapters.
        if (patientsResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("id");
            this.stringAdapter.toJson(jsonWriter, patientsResponse.getId());
            jsonWriter.name("url");
            this.nullableStringAdapter.toJson(jsonWriter, patientsResponse.getUrl());
            jsonWriter.name("storeId");
            this.nullableBigDecimalAdapter.toJson(jsonWriter, patientsResponse.getStoreId());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds the adapter's label for debugging and logging.
        StringBuilder sb = new StringBuilder(41);
        sb.append("GeneratedJsonAdapter");
        sb.append("(PatientsResponse)");
        String sb2 = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
