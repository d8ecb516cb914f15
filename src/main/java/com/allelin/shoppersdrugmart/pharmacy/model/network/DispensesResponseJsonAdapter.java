/*
 * Converts between a JSON object that describes one dispense and a DispensesResponse, using
 * Moshi's streaming reader and writer. The constructor gets adapters for strings, primitive
 * booleans, primitive ints and the nested StoreResponse, and fromJson and toJson share them along
 * with the name table. Reading fills boxed local variables, so that a property never seen can be
 * told apart from any real value. Once the object has closed, isArchive, prescriberName,
 * prescriptionId, prescriptionNumber, quantityDispensed and store are required, while brandName,
 * chemicalName, dispenseDate and din may stay null. Writing emits all ten properties in the
 * table's order.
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

public final class DispensesResponseJsonAdapter extends JsonAdapter<DispensesResponse> {
  /**
   * A name's position in this list is its case number in fromJson, from brandName at 0 to store at
   * 9.
   */
  public final JsonReader.Options options;

  /**
   * Used for brandName, chemicalName, dispenseDate and din, whose null results are accepted.
   */
  public final JsonAdapter<String> nullableStringAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  /**
   * Asked for with the same String type as nullableStringAdapter; the only difference is that
   * fromJson rejects null from this one, for prescriberName and prescriptionId.
   */
  public final JsonAdapter<String> stringAdapter;

  /**
   * Shared by prescriptionNumber and quantityDispensed.
   */
  public final JsonAdapter<Integer> intAdapter;

  /**
   * Reading and writing of the nested store object are handed to this adapter.
   */
  public final JsonAdapter<StoreResponse> storeResponseAdapter;

  public DispensesResponseJsonAdapter(Moshi moshi) {
    super();
    if (moshi == null) {
      Intrinsics.checkNotNullParameter(null, "moshi");
      throw null;
    }
    JsonReader.Options options = JsonReader.Options.of("brandName", "chemicalName", "dispenseDate", "isArchive", "prescriberName", "prescriptionId", "prescriptionNumber", "quantityDispensed", "din", "store");
    Intrinsics.checkNotNullExpressionValue(options, "JsonReader.Options.of(\"b\u2026spensed\", \"din\", \"store\")");
    this.options = options;
    JsonAdapter adapter = moshi.adapter(String.class, SetsKt.emptySet(), "brandName");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026 emptySet(), \"brandName\")");
    this.nullableStringAdapter = adapter;
    // Requested for the primitive boolean type, yet its results are handled as boxed Boolean
    // values in both directions.
    JsonAdapter adapter2 = moshi.adapter(boolean.class, SetsKt.emptySet(), "isArchive");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Boolean::c\u2026Set(),\n      \"isArchive\")");
    this.booleanAdapter = adapter2;
    JsonAdapter adapter3 = moshi.adapter(String.class, SetsKt.emptySet(), "prescriberName");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(String::cl\u2026,\n      \"prescriberName\")");
    this.stringAdapter = adapter3;
    JsonAdapter adapter4 = moshi.adapter(int.class, SetsKt.emptySet(), "prescriptionNumber");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Int::class\u2026    \"prescriptionNumber\")");
    this.intAdapter = adapter4;
    JsonAdapter adapter5 = moshi.adapter(StoreResponse.class, SetsKt.emptySet(), "store");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(StoreRespo\u2026ava, emptySet(), \"store\")");
    this.storeResponseAdapter = adapter5;
  }

  @Override
  public DispensesResponse fromJson(JsonReader reader) throws IOException {
    // Boxed so that null means isArchive was never read, while false stays a real value.
    Boolean isArchive = null;
    if (reader == null) {
      Intrinsics.checkNotNullParameter(null, "reader");
      throw null;
    }
    reader.beginObject();
    // Boxed for the same reason: a prescriptionNumber or quantityDispensed of 0 must still count
    // as present.
    Integer prescriptionNumber = null;
    String brandName = null;
    Integer quantityDispensed = null;
    String chemicalName = null;
    String dispenseDate = null;
    String prescriberName = null;
    String prescriptionId = null;
    String din = null;
    StoreResponse store = null;
    while (reader.hasNext()) {
      switch (reader.selectName(this.options)) {
        // selectName leaves an unknown name unconsumed, so both the name and its value are
        // skipped.
        case -1:
          reader.skipName();
          reader.skipValue();
          break;
        case 0:
          brandName = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          chemicalName = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          dispenseDate = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          // A null result becomes unexpectedNull, which is separate from the missing-property
          // error raised when the key never appears.
          Boolean isArchiveFromJson = this.booleanAdapter.fromJson(reader);
          if (isArchiveFromJson == null) {
            JsonDataException exception = Util.unexpectedNull("isArchive", "isArchive", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"isA\u2026     \"isArchive\", reader)");
            throw exception;
          }
          // The value is unboxed and boxed again, so isArchive is non-null from here on and passes
          // the presence check.
          isArchive = isArchiveFromJson.booleanValue();
          break;
        case 4:
          prescriberName = this.stringAdapter.fromJson(reader);
          if (prescriberName == null) {
            JsonDataException exception = Util.unexpectedNull("prescriberName", "prescriberName", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"pre\u2026\"prescriberName\", reader)");
            throw exception;
          }
          break;
        case 5:
          prescriptionId = this.stringAdapter.fromJson(reader);
          if (prescriptionId == null) {
            JsonDataException exception = Util.unexpectedNull("prescriptionId", "prescriptionId", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"pre\u2026\"prescriptionId\", reader)");
            throw exception;
          }
          break;
        case 6:
          Integer prescriptionNumberValue = this.intAdapter.fromJson(reader);
          if (prescriptionNumberValue == null) {
            JsonDataException exception = Util.unexpectedNull("prescriptionNumber", "prescriptionNumber", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"pre\u2026scriptionNumber\", reader)");
            throw exception;
          }
          prescriptionNumber = prescriptionNumberValue.intValue();
          break;
        case 7:
          Integer quantityDispensedValue = this.intAdapter.fromJson(reader);
          if (quantityDispensedValue == null) {
            JsonDataException exception = Util.unexpectedNull("quantityDispensed", "quantityDispensed", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"qua\u2026antityDispensed\", reader)");
            throw exception;
          }
          quantityDispensed = quantityDispensedValue.intValue();
          break;
        case 8:
          // din may be absent or null, and the string adapter obtained for brandName serves it.
          din = this.nullableStringAdapter.fromJson(reader);
          break;
        case 9:
          store = this.storeResponseAdapter.fromJson(reader);
          if (store == null) {
            JsonDataException exception = Util.unexpectedNull("store", "store", reader);
            Intrinsics.checkNotNullExpressionValue(exception, "Util.unexpectedNull(\"sto\u2026         \"store\", reader)");
            throw exception;
          }
          break;
      }
    }
    // Required fields are checked after the object has closed, in this fixed order, so if both
    // isArchive and store are missing the error names isArchive.
    reader.endObject();
    if (isArchive == null) {
      JsonDataException exception = Util.missingProperty("isArchive", "isArchive", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"is\u2026ve\", \"isArchive\", reader)");
      throw exception;
    }
    // Unboxed because the DispensesResponse constructor takes a primitive boolean.
    boolean booleanValue = isArchive;
    if (prescriberName == null) {
      JsonDataException exception = Util.missingProperty("prescriberName", "prescriberName", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"pr\u2026\"prescriberName\", reader)");
      throw exception;
    }
    if (prescriptionId == null) {
      JsonDataException exception = Util.missingProperty("prescriptionId", "prescriptionId", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"pr\u2026\"prescriptionId\", reader)");
      throw exception;
    }
    if (prescriptionNumber == null) {
      JsonDataException exception = Util.missingProperty("prescriptionNumber", "prescriptionNumber", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"pr\u2026scriptionNumber\", reader)");
      throw exception;
    }
    int prescriptionNumberValue = prescriptionNumber.intValue();
    if (quantityDispensed == null) {
      JsonDataException exception = Util.missingProperty("quantityDispensed", "quantityDispensed", reader);
      Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"qu\u2026antityDispensed\", reader)");
      throw exception;
    }
    int quantityDispensedValue = quantityDispensed.intValue();
    // A null store here can only mean the key was absent, because an explicit null already failed
    // inside the loop.
    if (store != null) {
      return new DispensesResponse(brandName, chemicalName, dispenseDate, booleanValue, prescriberName, prescriptionId, prescriptionNumberValue, quantityDispensedValue, din, store);
    }
    JsonDataException exception = Util.missingProperty("store", "store", reader);
    Intrinsics.checkNotNullExpressionValue(exception, "Util.missingProperty(\"store\", \"store\", reader)");
    throw exception;
  }

  @Override
  public void toJson(JsonWriter writer, DispensesResponse response) throws IOException {
    if (writer == null) {
      Intrinsics.checkNotNullParameter(null, "writer");
      throw null;
    }
    // Null cannot be written by this adapter; the message points callers to nullSafe.
    if (response == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All ten names are always written in table order, and the four nullable strings are passed to
    // their adapter even when they are null.
    writer.beginObject();
    writer.name("brandName");
    this.nullableStringAdapter.toJson(writer, response.getBrandName());
    writer.name("chemicalName");
    this.nullableStringAdapter.toJson(writer, response.getChemicalName());
    writer.name("dispenseDate");
    this.nullableStringAdapter.toJson(writer, response.getDispenseDate());
    writer.name("isArchive");
    // Primitive fields are boxed to match the Boolean and Integer types of their adapters.
    this.booleanAdapter.toJson(writer, Boolean.valueOf(response.isArchive()));
    writer.name("prescriberName");
    this.stringAdapter.toJson(writer, response.getPrescriberName());
    writer.name("prescriptionId");
    this.stringAdapter.toJson(writer, response.getPrescriptionId());
    writer.name("prescriptionNumber");
    this.intAdapter.toJson(writer, Integer.valueOf(response.getPrescriptionNumber()));
    writer.name("quantityDispensed");
    this.intAdapter.toJson(writer, Integer.valueOf(response.getQuantityDispensed()));
    writer.name("din");
    this.nullableStringAdapter.toJson(writer, response.getDin());
    writer.name("store");
    this.storeResponseAdapter.toJson(writer, response.getStore());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The check is on a literal and cannot fail.
    Intrinsics.checkNotNullExpressionValue("GeneratedJsonAdapter(DispensesResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(DispensesResponse)";
  }
}
