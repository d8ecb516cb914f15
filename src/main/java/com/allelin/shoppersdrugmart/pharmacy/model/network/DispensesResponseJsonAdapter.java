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
 * Reads and writes DispensesResponse. isArchive, prescriberName, prescriptionId,
 * prescriptionNumber, quantityDispensed and store are required and non-null. brandName,
 * chemicalName, dispenseDate and din may be null or absent.
 */
public final class DispensesResponseJsonAdapter extends r<DispensesResponse> {
  public final w.a options;

  public final r<String> nullableStringAdapter;

  public final r<Boolean> booleanAdapter;

  public final r<String> stringAdapter;

  public final r<Integer> intAdapter;

  public final r<StoreResponse> storeResponseAdapter;

  public DispensesResponseJsonAdapter(e0 moshi) {
    super();
    if (moshi == null) {
      h.g("moshi");
      throw null;
    }
    // Position here is the case number in fromJson: "brandName" is 0 and "store" is 9.
    w.a options = w.a.a("brandName", "chemicalName", "dispenseDate", "isArchive", "prescriberName", "prescriptionId", "prescriptionNumber", "quantityDispensed", "din", "store");
    h.b(options, "JsonReader.Options.of(\"b\u2026spensed\", \"din\", \"store\")");
    this.options = options;
    r adapter = moshi.d(String.class, n.f, "brandName");
    h.b(adapter, "moshi.adapter(String::cl\u2026 emptySet(), \"brandName\")");
    this.nullableStringAdapter = adapter;
    r adapter2 = moshi.d(boolean.class, n.f, "isArchive");
    h.b(adapter2, "moshi.adapter(Boolean::c\u2026Set(),\n      \"isArchive\")");
    this.booleanAdapter = adapter2;
    r adapter3 = moshi.d(String.class, n.f, "prescriberName");
    h.b(adapter3, "moshi.adapter(String::cl\u2026,\n      \"prescriberName\")");
    this.stringAdapter = adapter3;
    // One int adapter is shared by prescriptionNumber and quantityDispensed.
    r adapter4 = moshi.d(int.class, n.f, "prescriptionNumber");
    h.b(adapter4, "moshi.adapter(Int::class\u2026    \"prescriptionNumber\")");
    this.intAdapter = adapter4;
    r adapter5 = moshi.d(StoreResponse.class, n.f, "store");
    h.b(adapter5, "moshi.adapter(StoreRespo\u2026ava, emptySet(), \"store\")");
    this.storeResponseAdapter = adapter5;
  }

  @Override
  public DispensesResponse fromJson(w reader) {
    // The flag is held as a boxed Boolean so that null can mean "never seen". A primitive false
    // default could not tell an absent key from an explicit false.
    Boolean isArchive = null;
    if (reader == null) {
      h.g("reader");
      throw null;
    }
    reader.b();
    // The two counts are boxed Integers for the same reason: a default of 0 would hide a missing
    // key.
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
      switch (reader.r(this.options)) {
        // Unknown names are skipped together with their value.
        case -1:
          reader.t();
          reader.skipValue();
          break;
        case 0:
          // The optional strings are taken as read with no null check. A JSON null or an absent
          // key reaches the constructor as null.
          brandName = this.nullableStringAdapter.fromJson(reader);
          break;
        case 1:
          chemicalName = this.nullableStringAdapter.fromJson(reader);
          break;
        case 2:
          dispenseDate = this.nullableStringAdapter.fromJson(reader);
          break;
        case 3:
          // An explicit JSON null for a required field fails at once; an absent one fails after
          // the loop.
          Boolean isArchiveFromJson = this.booleanAdapter.fromJson(reader);
          if (isArchiveFromJson == null) {
            t exception = c.r("isArchive", "isArchive", reader);
            h.b(exception, "Util.unexpectedNull(\"isA\u2026     \"isArchive\", reader)");
            throw exception;
          }
          isArchive = isArchiveFromJson.booleanValue();
          break;
        case 4:
          prescriberName = this.stringAdapter.fromJson(reader);
          if (prescriberName == null) {
            t exception = c.r("prescriberName", "prescriberName", reader);
            h.b(exception, "Util.unexpectedNull(\"pre\u2026\"prescriberName\", reader)");
            throw exception;
          }
          break;
        case 5:
          prescriptionId = this.stringAdapter.fromJson(reader);
          if (prescriptionId == null) {
            t exception = c.r("prescriptionId", "prescriptionId", reader);
            h.b(exception, "Util.unexpectedNull(\"pre\u2026\"prescriptionId\", reader)");
            throw exception;
          }
          break;
        case 6:
          Integer prescriptionNumberValue = this.intAdapter.fromJson(reader);
          if (prescriptionNumberValue == null) {
            t exception = c.r("prescriptionNumber", "prescriptionNumber", reader);
            h.b(exception, "Util.unexpectedNull(\"pre\u2026scriptionNumber\", reader)");
            throw exception;
          }
          prescriptionNumber = prescriptionNumberValue.intValue();
          break;
        case 7:
          Integer quantityDispensedValue = this.intAdapter.fromJson(reader);
          if (quantityDispensedValue == null) {
            t exception = c.r("quantityDispensed", "quantityDispensed", reader);
            h.b(exception, "Util.unexpectedNull(\"qua\u2026antityDispensed\", reader)");
            throw exception;
          }
          quantityDispensed = quantityDispensedValue.intValue();
          break;
        case 8:
          din = this.nullableStringAdapter.fromJson(reader);
          break;
        case 9:
          // store is a nested object, and a JSON null for it is rejected.
          store = this.storeResponseAdapter.fromJson(reader);
          if (store == null) {
            t exception = c.r("store", "store", reader);
            h.b(exception, "Util.unexpectedNull(\"sto\u2026         \"store\", reader)");
            throw exception;
          }
          break;
      }
    }
    reader.f();
    // Required fields are checked in this order, and the first missing one is reported. The
    // optional strings are never checked.
    if (isArchive == null) {
      t exception = c.j("isArchive", "isArchive", reader);
      h.b(exception, "Util.missingProperty(\"is\u2026ve\", \"isArchive\", reader)");
      throw exception;
    }
    // Unboxing here and at the later intValue calls cannot hit null, because each is preceded by
    // its check.
    boolean booleanValue = isArchive;
    if (prescriberName == null) {
      t exception = c.j("prescriberName", "prescriberName", reader);
      h.b(exception, "Util.missingProperty(\"pr\u2026\"prescriberName\", reader)");
      throw exception;
    }
    if (prescriptionId == null) {
      t exception = c.j("prescriptionId", "prescriptionId", reader);
      h.b(exception, "Util.missingProperty(\"pr\u2026\"prescriptionId\", reader)");
      throw exception;
    }
    if (prescriptionNumber == null) {
      t exception = c.j("prescriptionNumber", "prescriptionNumber", reader);
      h.b(exception, "Util.missingProperty(\"pr\u2026scriptionNumber\", reader)");
      throw exception;
    }
    int prescriptionNumberValue = prescriptionNumber.intValue();
    if (quantityDispensed == null) {
      t exception = c.j("quantityDispensed", "quantityDispensed", reader);
      h.b(exception, "Util.missingProperty(\"qu\u2026antityDispensed\", reader)");
      throw exception;
    }
    int quantityDispensedValue = quantityDispensed.intValue();
    if (store != null) {
      return new DispensesResponse(brandName, chemicalName, dispenseDate, booleanValue, prescriberName, prescriptionId, prescriptionNumberValue, quantityDispensedValue, din, store);
    }
    t exception = c.j("store", "store", reader);
    h.b(exception, "Util.missingProperty(\"store\", \"store\", reader)");
    throw exception;
  }

  @Override
  public void toJson(b0 writer, DispensesResponse response) {
    if (writer == null) {
      h.g("writer");
      throw null;
    }
    // A null response is rejected instead of being written as JSON null.
    if (response == null) {
      throw new NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.");
    }
    // All ten keys are always written, including the optional ones when they are null.
    writer.b();
    writer.l("brandName");
    this.nullableStringAdapter.toJson(writer, response.getBrandName());
    writer.l("chemicalName");
    this.nullableStringAdapter.toJson(writer, response.getChemicalName());
    writer.l("dispenseDate");
    this.nullableStringAdapter.toJson(writer, response.getDispenseDate());
    writer.l("isArchive");
    this.booleanAdapter.toJson(writer, Boolean.valueOf(response.isArchive()));
    writer.l("prescriberName");
    this.stringAdapter.toJson(writer, response.getPrescriberName());
    writer.l("prescriptionId");
    this.stringAdapter.toJson(writer, response.getPrescriptionId());
    writer.l("prescriptionNumber");
    this.intAdapter.toJson(writer, Integer.valueOf(response.getPrescriptionNumber()));
    writer.l("quantityDispensed");
    this.intAdapter.toJson(writer, Integer.valueOf(response.getQuantityDispensed()));
    writer.l("din");
    this.nullableStringAdapter.toJson(writer, response.getDin());
    writer.l("store");
    this.storeResponseAdapter.toJson(writer, response.getStore());
    writer.i();
  }

  @Override
  public String toString() {
    h.b("GeneratedJsonAdapter(DispensesResponse)", "StringBuilder(capacity).\u2026builderAction).toString()");
    return "GeneratedJsonAdapter(DispensesResponse)";
  }
}
