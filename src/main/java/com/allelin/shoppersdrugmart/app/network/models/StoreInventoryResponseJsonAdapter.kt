/*
 * Converts StoreInventoryResponse to and from a JSON object with a quantity and a message.
 * fromJson gathers both values by option index, skips any other key and builds the response only
 * after the object closes. It fails if either key is absent or null. toJson writes quantity and
 * then message.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreInventoryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreInventoryResponse>() {
  /**
   * Index 0 is quantity and index 1 is message, matching the branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "message")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "quantity")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  override fun fromJson(reader: JsonReader): StoreInventoryResponse {
    var quantity: Int? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        // An empty string is a valid message; only null is rejected.
        1 -> message = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("message", "message", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object first lets unknown trailing keys be skipped before the missing-key checks
    // run.
    reader.endObject()
    // For example {"message":"ok"} fails here on quantity, while {"quantity":0,"message":"ok"}
    // succeeds with quantity 0.
    return StoreInventoryResponse(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  /**
   * A null response is rejected with a hint to use nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: StoreInventoryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * Capacity 44 equals 21 + 22 + 1 characters of the result.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("StoreInventoryResponse").append(')') }
}
