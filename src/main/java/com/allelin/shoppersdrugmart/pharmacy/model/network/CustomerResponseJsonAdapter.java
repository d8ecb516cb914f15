/*
 * Maps a JSON object holding an integer storeId and a string coPatientId to CustomerResponse and
 * back. Both keys are required and non-null. fromJson gathers them into boxed locals while
 * scanning the object, validates them after endObject, and then unboxes storeId for the
 * constructor.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;

public final class CustomerResponseJsonAdapter extends JsonAdapter<CustomerResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<Integer> intAdapter;

  public final JsonAdapter<String> stringAdapter;

  public CustomerResponseJsonAdapter(Moshi moshi) {
    super();
    // The order fixes the indices: storeId is 0 and coPatientId is 1, matching the case labels
    // below.
    options = JsonReader.Options.of("storeId", "coPatientId");
    // Requested for primitive int; its results are read into a boxed Integer and then checked and
    // unboxed.
    intAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "storeId");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "coPatientId");
  }

  @Override
  public CustomerResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    // Boxed so that null can mean storeId has not been seen yet.
    Integer storeId = null;
    String coPatientId = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          storeId = intAdapter.fromJson(reader);
          if (storeId == null) {
            throw Util.unexpectedNull("storeId", "storeId", reader);
          }
          break;
        case 1:
          coPatientId = stringAdapter.fromJson(reader);
          if (coPatientId == null) {
            throw Util.unexpectedNull("coPatientId", "coPatientId", reader);
          }
          break;
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;
        default:
          break;
      }
    }
    reader.endObject();
    // Checks run in this order, so with both keys missing the error names storeId.
    if (storeId == null) {
      throw Util.missingProperty("storeId", "storeId", reader);
    }
    if (coPatientId == null) {
      throw Util.missingProperty("coPatientId", "coPatientId", reader);
    }
    // Unboxing happens only after the null check above, so intValue cannot hit a null.
    return new CustomerResponse(storeId.intValue(), coPatientId);
  }

  @Override
  public void toJson(JsonWriter writer, CustomerResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("storeId");
    // Boxed with Integer.valueOf because the adapter is typed for Integer.
    intAdapter.toJson(writer, Integer.valueOf(value.getStoreId()));
    writer.name("coPatientId");
    stringAdapter.toJson(writer, value.getCoPatientId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return new StringBuilder(38)
        .append("GeneratedJsonAdapter(").append("CustomerResponse").append(')').toString();
  }
}
