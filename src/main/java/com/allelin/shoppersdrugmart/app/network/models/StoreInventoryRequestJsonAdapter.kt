/*
 * Serializes StoreInventoryRequest to a two-key JSON object and parses it back. fromJson matches
 * names by index into the options table, skips unknown keys and requires both known keys to be
 * present and non-null. toJson writes productId and then storeId.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreInventoryRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreInventoryRequest>() {
  /**
   * Index 0 is productId and index 1 is storeId, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("productId", "storeId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "productId")

  /**
   * storeId is read as an Int here, while the Store model reads its storeId key as a String.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "storeId")

  override fun fromJson(reader: JsonReader): StoreInventoryRequest {
    var productId: String? = null
    var storeId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> productId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productId", "productId", reader)
        // A null storeId fails here; an absent one fails only after the object closes.
        1 -> storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"storeId":12,"productId":"p"} yields productId "p" and storeId 12, since key
    // order in the input does not matter.
    return StoreInventoryRequest(
        productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader)
    )
  }

  /**
   * Rejects a null request; the output always has exactly two keys.
   */
  override fun toJson(writer: JsonWriter, value_: StoreInventoryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productId")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("storeId")
    intAdapter.toJson(writer, value_.storeId)
    writer.endObject()
  }

  /**
   * Capacity 43 equals 21 + 21 + 1 characters of the result.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("StoreInventoryRequest").append(')') }
}
