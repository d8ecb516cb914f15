/*
 * Converts StoreDetailsRequest objects to and from JSON objects through Moshi. The constructor
 * asks the Moshi instance for one delegate adapter per value type. fromJson walks the object's
 * names, matches each against the options table by index and keeps values in nullable locals. It
 * builds the request only after the object closes, and fails if a required key was absent. toJson
 * writes all five keys in a fixed order, and storeType is the only field allowed to be null or
 * missing.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi is used only to look up delegate adapters in the constructor; all read state lives in
 * fromJson's locals, so one instance can serve repeated reads and writes.
 */
class StoreDetailsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreDetailsRequest>() {
  /**
   * selectName returns an index into this list, and fromJson's branches rely on 0 = latitude
   * through 4 = inStock, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude",
      "productId", "storeType", "inStock")

  /**
   * Shared by latitude and longitude; the branches in fromJson still reject a null result for
   * either.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * Requested as the boxed Int type so that storeType, unlike the other fields, can hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "storeType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "inStock")

  /**
   * Locals start null so that after the loop a null means the key never appeared; a key seen twice
   * simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): StoreDetailsRequest {
    var latitude: Double? = null
    var longitude: Double? = null
    var productId: String? = null
    var storeType: Int? = null
    var inStock: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value for a required field fails at once with unexpectedNull, naming both the
        // property and the JSON key.
        0 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        2 -> productId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productId", "productId", reader)
        // No null check here: an explicit null and an absent key both leave storeType null.
        3 -> storeType = nullableIntAdapter.fromJson(reader)
        4 -> inStock = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("inStock", "inStock", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including any nested object or array, must both be
          // skipped to leave the reader at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left past this object before construction.
    reader.endObject()
    // Missing keys are reported only here, checked in argument order; for example
    // {"latitude":1.0,"longitude":2.0,"productId":"x"} fails on inStock, while adding
    // "inStock":true gives a request with storeType null.
    return StoreDetailsRequest(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        storeType = storeType,
        inStock = inStock ?: throw Util.missingProperty("inStock", "inStock", reader)
    )
  }

  /**
   * A null request is rejected outright; a null storeType, by contrast, is handed to the nullable
   * adapter and written as a JSON null value.
   */
  override fun toJson(writer: JsonWriter, value_: StoreDetailsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("storeType")
    nullableIntAdapter.toJson(writer, value_.storeType)
    writer.name("inStock")
    booleanAdapter.toJson(writer, value_.inStock)
    writer.endObject()
  }

  /**
   * Capacity 41 is exactly the returned text's length, 21 + 19 + 1 characters.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("StoreDetailsRequest").append(')') }
}
