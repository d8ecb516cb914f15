/*
 * Converts Store to and from JSON, with an optional nested address and a list of store times. One
 * string adapter serves both storeId and url. Reading collects values by option index, skips
 * unknown keys and constructs the Store only after the object closes. storeAddress may be null or
 * absent, and every other field is required and non-null. Writing emits the five keys in a fixed
 * order.
 */
package com.allelin.shoppersdrugmart.app.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StoreJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Store>() {
  /**
   * selectName's indices 0 to 4 map to storeId, storeAddress, url, distance and storeTimes in the
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("storeId", "storeAddress", "url",
      "distance", "storeTimes")

  /**
   * Reused for url as well as storeId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "storeId")

  /**
   * Nullable, so an explicit null and a missing storeAddress both end as null.
   */
  private val nullableStoreAddressAdapter: JsonAdapter<StoreAddress?> =
      moshi.adapter(StoreAddress::class.java, emptySet(), "storeAddress")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "distance")

  /**
   * Built as a parameterized List<StoreTime> type so that each element is decoded by Moshi's
   * StoreTime adapter.
   */
  private val listOfStoreTimeAdapter: JsonAdapter<List<StoreTime>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, StoreTime::class.java), emptySet(),
      "storeTimes")

  override fun fromJson(reader: JsonReader): Store {
    var storeId: String? = null
    var storeAddress: StoreAddress? = null
    var url: String? = null
    var distance: Double? = null
    var storeTimes: List<StoreTime>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> storeId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storeId", "storeId", reader)
        // No null check, unlike every other branch.
        1 -> storeAddress = nullableStoreAddressAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        3 -> distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
            "distance", reader)
        // An empty array gives an empty list; null fails.
        4 -> storeTimes = listOfStoreTimeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storeTimes", "storeTimes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example {"storeId":"7","url":"u","distance":1.5,"storeTimes":[]} builds a Store whose
    // storeAddress is null.
    return Store(
        storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
        storeAddress = storeAddress,
        url = url ?: throw Util.missingProperty("url", "url", reader),
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        storeTimes = storeTimes ?: throw Util.missingProperty("storeTimes", "storeTimes", reader)
    )
  }

  /**
   * A null storeAddress is passed to its nullable adapter rather than rejected; only a null Store
   * itself throws.
   */
  override fun toJson(writer: JsonWriter, value_: Store?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("storeId")
    stringAdapter.toJson(writer, value_.storeId)
    writer.name("storeAddress")
    nullableStoreAddressAdapter.toJson(writer, value_.storeAddress)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("storeTimes")
    listOfStoreTimeAdapter.toJson(writer, value_.storeTimes)
    writer.endObject()
  }

  /**
   * Capacity 27 equals 21 + 5 + 1 characters of the result.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Store").append(')') }
}
