/*
 * Converts between JSON and DRxUserResponse with Moshi, for an object whose only recognised key is
 * "customer". The constructor builds the key table and gets a CustomerResponse adapter from the
 * given Moshi. fromJson walks the object, hands the "customer" value to that adapter and skips
 * every other key. toJson writes that one key back through the same adapter. A "customer" that is
 * absent or JSON null makes reading fail with a JsonDataException, so a half-built DRxUserResponse
 * is never returned.
 */
package com.allelin.shoppersdrugmart.app.network.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DRxUserResponseJsonAdapter extends JsonAdapter<DRxUserResponse> {
    public final JsonAdapter<CustomerResponse> customerResponseAdapter;
    /**
     * Key table for selectName: index 0 is "customer", and any other key yields -1.
     */
    public final JsonReader.Options options;

    public DRxUserResponseJsonAdapter(Moshi moshi) {
        Intrinsics.checkParameterIsNotNull(moshi, "moshi");
        JsonReader.Options of = JsonReader.Options.of("customer");
        Intrinsics.checkExpressionValueIsNotNull(of, "JsonReader.Options.of(\"customer\")");
        this.options = of;
        // No qualifier annotations are requested. The last argument only names the property for
        // Moshi's error messages.
        JsonAdapter adapter = moshi.adapter(CustomerResponse.class, SetsKt.emptySet(), "customer");
        Intrinsics.checkExpressionValueIsNotNull(adapter, "moshi.adapter(CustomerRe…, emptySet(), \"customer\")");
        this.customerResponseAdapter = adapter;
    }

    @Override
    public DRxUserResponse fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonReader, "reader");
        jsonReader.beginObject();
        CustomerResponse customerResponse = null;
        while (jsonReader.hasNext()) {
            // For an unknown key (-1), both the name and its value must be skipped. This keeps the
            // reader positioned at the next key.
            int selectName = jsonReader.selectName(this.options);
            if (selectName != -1) {
                if (selectName == 0) {
                    customerResponse = (CustomerResponse) this.customerResponseAdapter.fromJson(jsonReader);
                    // An explicit JSON null fails at once. If the key repeats, the last non-null
                    // value wins.
                    if (customerResponse == null) {
                        JsonDataException unexpectedNull = Util.unexpectedNull("customer", "customer", jsonReader);
                        Intrinsics.checkExpressionValueIsNotNull(unexpectedNull, "Util.unexpectedNull(\"cus…mer\", \"customer\", reader)");
                        throw unexpectedNull;
                    }
                }
            } else {
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Still null here means the key never appeared. For example, {"other":1} skips "other" and
        // then throws missingProperty.
        if (customerResponse != null) {
            return new DRxUserResponse(customerResponse);
        }
        JsonDataException missingProperty = Util.missingProperty("customer", "customer", jsonReader);
        Intrinsics.checkExpressionValueIsNotNull(missingProperty, "Util.missingProperty(\"cu…mer\", \"customer\", reader)");
        throw missingProperty;
    }

    @Override
    public void toJson(JsonWriter jsonWriter, DRxUserResponse dRxUserResponse) throws IOException {
        Intrinsics.checkParameterIsNotNull(jsonWriter, "writer");
        // The adapter never writes JSON null for a null value. It throws instead.
        if (dRxUserResponse != null) {
            jsonWriter.beginObject();
            jsonWriter.name("customer");
            this.customerResponseAdapter.toJson(jsonWriter, dRxUserResponse.getCustomer());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds the adapter's label for debugging and logging.
        StringBuilder sb = new StringBuilder(39);
        sb.append("GeneratedJsonAdapter");
        sb.append("(DRxUserResponse)");
        String sb2 = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
