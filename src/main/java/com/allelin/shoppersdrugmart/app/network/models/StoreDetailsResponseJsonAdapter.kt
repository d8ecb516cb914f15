/*
 * Reads and writes StoreDetailsResponse as a JSON object through Moshi. Names are matched by index
 * against the options table and values go into nullable locals. The response is built only after
 * the object closes, and all three fields are required and non-null. The storeInventory list uses
 * a list adapter whose elements are decoded by whatever adapter Moshi supplies for StoreInventory.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreDetailsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreDetailsResponse>() {
  /**
   * Indices 0 to 2 here must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "count", "storeInventory")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  /**
   * Types.newParameterizedType builds List<StoreInventory> at runtime, because a plain class
   * literal cannot carry the element type.
   */
  private val listOfStoreInventoryAdapter: JsonAdapter<List<StoreInventory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreInventory::class.java),
      emptySet(), "storeInventory")

  override fun fromJson(reader: JsonReader): StoreDetailsResponse {
    var id: String? = null
    var count: Int? = null
    var storeInventory: List<StoreInventory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count",
            reader)
        // An empty JSON array is accepted; only null fails here.
        2 -> storeInventory = listOfStoreInventoryAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storeInventory", "storeInventory", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys are caught here in argument order, so an object missing both count and
    // storeInventory reports count.
    return StoreDetailsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        count = count ?: throw Util.missingProperty("count", "count", reader),
        storeInventory = storeInventory ?: throw Util.missingProperty("storeInventory",
            "storeInventory", reader)
    )
  }

  /**
   * Keys are written in declaration order, whatever order they were read in.
   */
  override fun toJson(writer: JsonWriter, value_: StoreDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.name("storeInventory")
    listOfStoreInventoryAdapter.toJson(writer, value_.storeInventory)
    writer.endObject()
  }

  /**
   * Capacity 42 equals 21 + 20 + 1 characters of the result.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("StoreDetailsResponse").append(')') }
}
