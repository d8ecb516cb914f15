/*
 * Converts one JSON object to and from DispensesResponse using Moshi's streaming reader and
 * writer. The constructor asks the Moshi instance for one adapter per value type. fromJson sends
 * each recognised key to the matching adapter, holds the results in locals, and then builds the
 * object. Five fields (isArchive, prescriberName, prescriptionId, prescriptionNumber, store) must
 * be present and non-null, while the other five may be absent or null. toJson writes all ten keys
 * back in a fixed order.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DispensesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DispensesResponse>() {
  /**
   * Each name's position here is the number matched by fromJson's when branches, so reordering or
   * inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandName", "chemicalName",
      "dispenseDate", "isArchive", "prescriberName", "prescriptionId", "prescriptionNumber",
      "quantityDispensed", "din", "store")

  /**
   * Shared by brandName, chemicalName, dispenseDate and din, and a null it returns is stored as
   * is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandName")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isArchive")

  /**
   * Requested for the same String type as nullableStringAdapter; the non-null guarantee comes from
   * the null checks in fromJson, not from this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "prescriberName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "prescriptionNumber")

  /**
   * Uses the boxed Int type rather than intAdapter's primitive, so quantityDispensed can be read
   * and written as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "quantityDispensed")

  private val storeResponseAdapter: JsonAdapter<StoreResponse> = moshi.adapter(StoreResponse::class.java,
      emptySet(), "store")

  public override fun fromJson(reader: JsonReader): DispensesResponse {
    var brandName: String? = null
    var chemicalName: String? = null
    var dispenseDate: String? = null
    var isArchive: Boolean? = null
    var prescriberName: String? = null
    var prescriptionId: String? = null
    var prescriptionNumber: Int? = null
    var quantityDispensed: Int? = null
    var din: String? = null
    var store: StoreResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options, or -1 for an unknown key, whose name and
      // value are then both skipped so the loop can move on. If a key repeats in the object, the
      // later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> brandName = nullableStringAdapter.fromJson(reader)
        1 -> chemicalName = nullableStringAdapter.fromJson(reader)
        2 -> dispenseDate = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required field fails here with unexpectedNull, while an
        // absent key is caught after the loop by missingProperty.
        3 -> isArchive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isArchive",
            "isArchive", reader)
        4 -> prescriberName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prescriberName",
            "prescriberName", reader)
        5 -> prescriptionId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prescriptionId",
            "prescriptionId", reader)
        6 -> prescriptionNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("prescriptionNumber",
            "prescriptionNumber", reader)
        7 -> quantityDispensed = nullableIntAdapter.fromJson(reader)
        8 -> din = nullableStringAdapter.fromJson(reader)
        9 -> store = storeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store",
            "store", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Required-field checks run only after the whole object has been consumed, and in argument
    // order; for example, an object lacking both isArchive and store reports isArchive.
    return DispensesResponse(
        brandName = brandName,
        chemicalName = chemicalName,
        dispenseDate = dispenseDate,
        isArchive = isArchive ?: throw Util.missingProperty("isArchive", "isArchive", reader),
        prescriberName = prescriberName ?: throw Util.missingProperty("prescriberName",
            "prescriberName", reader),
        prescriptionId = prescriptionId ?: throw Util.missingProperty("prescriptionId",
            "prescriptionId", reader),
        prescriptionNumber = prescriptionNumber ?: throw Util.missingProperty("prescriptionNumber",
            "prescriptionNumber", reader),
        quantityDispensed = quantityDispensed,
        din = din,
        store = store ?: throw Util.missingProperty("store", "store", reader)
    )
  }

  /**
   * A null value is rejected rather than written, so callers who want JSON null must use
   * nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: DispensesResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null nullable fields are still passed to the writer; whether their names appear depends on
    // the writer's serializeNulls setting.
    writer.name("brandName")
    nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("chemicalName")
    nullableStringAdapter.toJson(writer, value_.chemicalName)
    writer.name("dispenseDate")
    nullableStringAdapter.toJson(writer, value_.dispenseDate)
    writer.name("isArchive")
    booleanAdapter.toJson(writer, value_.isArchive)
    writer.name("prescriberName")
    stringAdapter.toJson(writer, value_.prescriberName)
    writer.name("prescriptionId")
    stringAdapter.toJson(writer, value_.prescriptionId)
    writer.name("prescriptionNumber")
    intAdapter.toJson(writer, value_.prescriptionNumber)
    writer.name("quantityDispensed")
    nullableIntAdapter.toJson(writer, value_.quantityDispensed)
    writer.name("din")
    nullableStringAdapter.toJson(writer, value_.din)
    writer.name("store")
    storeResponseAdapter.toJson(writer, value_.store)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(DispensesResponse)"
}
