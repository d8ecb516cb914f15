/*
 * Converts StoreInventory to and from a JSON object holding a quantity and a nested store. The
 * nested object is handed to Moshi's adapter for Store, so any failure inside it propagates out of
 * this fromJson. Both keys are required and must be non-null.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StoreInventoryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StoreInventory>() {
  private val options: JsonReader.Options = JsonReader.Options.of("quantity", "store")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "quantity")

  /**
   * Resolved once in the constructor, so Moshi must already be able to supply an adapter for Store
   * when this adapter is created.
   */
  private val storeAdapter: JsonAdapter<Store> = moshi.adapter(Store::class.java, emptySet(),
      "store")

  override fun fromJson(reader: JsonReader): StoreInventory {
    var quantity: Int? = null
    var store: Store? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> quantity = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
        1 -> store = storeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("store", "store",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"quantity":3} reads without error until here, then fails with missingProperty
    // for store.
    return StoreInventory(
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        store = store ?: throw Util.missingProperty("store", "store", reader)
    )
  }

  /**
   * Writes quantity before store; the nested store object is written entirely by its own adapter.
   */
  override fun toJson(writer: JsonWriter, value_: StoreInventory?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("store")
    storeAdapter.toJson(writer, value_.store)
    writer.endObject()
  }

  /**
   * Capacity 36 equals 21 + 14 + 1 characters of the result.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("StoreInventory").append(')') }
}
