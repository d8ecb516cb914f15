/*
 * Maps a JSON address object to DRxAddressResponse and back. Only line1 is required and non-null.
 * line2, province, postalCode, city and streetAddress may be absent or null and then stay null.
 * Both String adapters come from the same Moshi lookup with no qualifiers; they differ only in
 * whether this class null-checks what they return.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;

public final class DRxAddressResponseJsonAdapter extends JsonAdapter<DRxAddressResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Serves the five optional fields; its results are stored without any null check.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public DRxAddressResponseJsonAdapter(Moshi moshi) {
    super();
    options = JsonReader.Options.of("line1", "line2", "province", "postalCode",
        "city", "streetAddress");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "line1");
    nullableStringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "line2");
  }

  @Override
  public DRxAddressResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String line1 = null;
    String line2 = null;
    String province = null;
    String postalCode = null;
    String city = null;
    String streetAddress = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          line1 = stringAdapter.fromJson(reader);
          if (line1 == null) {
            throw Util.unexpectedNull("line1", "line1", reader);
          }
          break;
        // For optional fields, an absent key and an explicit null both leave the local as null;
        // for example {"line1":"1 Main","city":null} gives a null city and a null line2.
        case 1: line2 = nullableStringAdapter.fromJson(reader); break;
        case 2: province = nullableStringAdapter.fromJson(reader); break;
        case 3: postalCode = nullableStringAdapter.fromJson(reader); break;
        case 4: city = nullableStringAdapter.fromJson(reader); break;
        case 5: streetAddress = nullableStringAdapter.fromJson(reader); break;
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
    // line1 is the only key that raises a missing-property error; {"city":"X"} fails here.
    if (line1 == null) {
      throw Util.missingProperty("line1", "line1", reader);
    }
    // Arguments are positional, so their order must match the constructor's parameter order.
    return new DRxAddressResponse(
        line1,
        line2,
        province,
        postalCode,
        city,
        streetAddress
    );
  }

  @Override
  public void toJson(JsonWriter writer, DRxAddressResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("line1");
    stringAdapter.toJson(writer, value.getLine1());
    writer.name("line2");
    // Each name is written before its value; whether a null value keeps its name in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.getLine2());
    writer.name("province");
    nullableStringAdapter.toJson(writer, value.getProvince());
    writer.name("postalCode");
    nullableStringAdapter.toJson(writer, value.getPostalCode());
    writer.name("city");
    nullableStringAdapter.toJson(writer, value.getCity());
    writer.name("streetAddress");
    nullableStringAdapter.toJson(writer, value.getStreetAddress());
    writer.endObject();
  }

  @Override
  public String toString() {
    return new StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("DRxAddressResponse").append(')').toString();
  }
}
