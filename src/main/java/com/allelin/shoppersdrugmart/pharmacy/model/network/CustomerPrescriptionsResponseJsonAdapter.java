/*
 * Maps a JSON object with one required patients array to CustomerPrescriptionsResponse and back.
 * Parsing and writing the elements is delegated to a List<DRxPatientResponse> adapter obtained
 * from Moshi in the constructor, so each patient entry follows whatever rules that element adapter
 * enforces. Unknown keys are skipped, and the patients key must be present and non-null.
 */
package com.allelin.shoppersdrugmart.pharmacy.model.network;

import java.io.IOException;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import kotlin.collections.SetsKt;

import java.util.List;

public final class CustomerPrescriptionsResponseJsonAdapter extends JsonAdapter<CustomerPrescriptionsResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<List<DRxPatientResponse>> listOfDRxPatientResponseAdapter;

  public CustomerPrescriptionsResponseJsonAdapter(Moshi moshi) {
    super();
    // Index 0 is patients; every other key maps to -1 and is skipped.
    options = JsonReader.Options.of("patients");
    // Adapter for the parameterized type List<DRxPatientResponse>.
    listOfDRxPatientResponseAdapter = moshi.adapter(Types.newParameterizedType(List.class, DRxPatientResponse.class), SetsKt.emptySet(),
        "patients");
  }

  @Override
  public CustomerPrescriptionsResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    List<DRxPatientResponse> patients = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          // The list adapter consumes the whole array, so [] yields an empty list, which passes
          // the null check below; only a JSON null fails.
          patients = listOfDRxPatientResponseAdapter.fromJson(reader);
          if (patients == null) {
            throw Util.unexpectedNull("patients", "patients", reader);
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
    // Checked after endObject, so an object without patients, such as {"other":1}, is fully read
    // before this error is thrown.
    if (patients == null) {
      throw Util.missingProperty("patients", "patients", reader);
    }
    return new CustomerPrescriptionsResponse(patients);
  }

  @Override
  public void toJson(JsonWriter writer, CustomerPrescriptionsResponse value) throws IOException {
    // Null is refused here; callers write null by wrapping this adapter with nullSafe().
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("patients");
    // The whole list goes to the list adapter, so an empty list is written as an empty array.
    listOfDRxPatientResponseAdapter.toJson(writer, value.getPatients());
    writer.endObject();
  }

  @Override
  public String toString() {
    return new StringBuilder(51)
        .append("GeneratedJsonAdapter(").append("CustomerPrescriptionsResponse").append(')')
        .toString();
  }
}
