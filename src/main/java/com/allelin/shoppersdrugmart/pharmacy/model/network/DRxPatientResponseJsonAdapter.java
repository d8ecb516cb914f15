/*
 * Maps a JSON patient object to DRxPatientResponse and back. It requires an id string, a
 * prescriptions array and a nested store object. Nested values are delegated: the list adapter
 * handles each DRxPrescriptionResponse and the store adapter handles the DRxStoreResponse, both
 * obtained from Moshi in the constructor. DRxPatientResponse is also the element type of the
 * patients list in CustomerPrescriptionsResponse.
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

public final class DRxPatientResponseJsonAdapter extends JsonAdapter<DRxPatientResponse> {
  public final JsonReader.Options options;

  public final JsonAdapter<String> stringAdapter;

  /**
   * Parses and writes the whole prescriptions array, handing each element to the
   * DRxPrescriptionResponse adapter that Moshi supplies.
   */
  public final JsonAdapter<List<DRxPrescriptionResponse>> listOfDRxPrescriptionResponseAdapter;

  public final JsonAdapter<DRxStoreResponse> dRxStoreResponseAdapter;

  public DRxPatientResponseJsonAdapter(Moshi moshi) {
    super();
    options = JsonReader.Options.of("id", "prescriptions", "store");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "id");
    // Adapter for the parameterized type List<DRxPrescriptionResponse>.
    listOfDRxPrescriptionResponseAdapter = moshi.adapter(
        Types.newParameterizedType(List.class, DRxPrescriptionResponse.class),
        SetsKt.emptySet(), "prescriptions");
    // The nested store object is read entirely by this delegate, so its own required-field rules
    // apply inside the patient object.
    dRxStoreResponseAdapter = moshi.adapter(DRxStoreResponse.class, SetsKt.emptySet(), "store");
  }

  @Override
  public DRxPatientResponse fromJson(JsonReader reader) throws IOException {
    reader.beginObject();
    String id = null;
    List<DRxPrescriptionResponse> prescriptions = null;
    DRxStoreResponse store = null;
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case 0:
          id = stringAdapter.fromJson(reader);
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader);
          }
          break;
        case 1:
          // An empty prescriptions array is accepted as an empty list; only a JSON null or an
          // absent key fails.
          prescriptions = listOfDRxPrescriptionResponseAdapter.fromJson(reader);
          if (prescriptions == null) {
            throw Util.unexpectedNull("prescriptions", "prescriptions", reader);
          }
          break;
        case 2:
          // A JSON null store is rejected at once, even though the store delegate may accept null.
          store = dRxStoreResponseAdapter.fromJson(reader);
          if (store == null) {
            throw Util.unexpectedNull("store", "store", reader);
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
    // Presence checks run in the order id, prescriptions, store, so the first absent key is the
    // one reported.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader);
    }
    if (prescriptions == null) {
      throw Util.missingProperty("prescriptions", "prescriptions", reader);
    }
    if (store == null) {
      throw Util.missingProperty("store", "store", reader);
    }
    // Arguments are positional, so their order must match the constructor's parameter order.
    return new DRxPatientResponse(id, prescriptions, store);
  }

  @Override
  public void toJson(JsonWriter writer, DRxPatientResponse value) throws IOException {
    if (value == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    stringAdapter.toJson(writer, value.getId());
    writer.name("prescriptions");
    // The list and store values go to their delegates unchanged, so the nested output follows
    // those adapters' formats.
    listOfDRxPrescriptionResponseAdapter.toJson(writer, value.getPrescriptions());
    writer.name("store");
    dRxStoreResponseAdapter.toJson(writer, value.getStore());
    writer.endObject();
  }

  @Override
  public String toString() {
    return new StringBuilder(40)
        .append("GeneratedJsonAdapter(").append("DRxPatientResponse").append(')').toString();
  }
}
