/*
 * Reads and writes SortInfo JSON through one shared String adapter. It matches the four known keys
 * by index and skips any other key.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SortInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SortInfo>() {
  /**
   * The positions 0 to 3 here must stay in step with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommended", "price", "name",
      "newest")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "recommended")

  override fun toString(): String = "GeneratedJsonAdapter(SortInfo)"

  override fun fromJson(reader: JsonReader): SortInfo {
    reader.beginObject()
    var recommended: String? = null
    var price: String? = null
    var name: String? = null
    var newest: String? = null
    while (reader.hasNext()) {
      // Keys are matched in any order. Absent keys stay null, and a repeated key keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> recommended = nullableStringAdapter.fromJson(reader)

        1 -> price = nullableStringAdapter.fromJson(reader)

        2 -> name = nullableStringAdapter.fromJson(reader)

        3 -> newest = nullableStringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skips both the name and its value, so {"price":"Price","foo":[1]} yields only price
          // set.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SortInfo(
        recommended = recommended,
        price = price,
        name = name,
        newest = newest
    )
  }

  /**
   * Rejects a null SortInfo. Otherwise it writes all four keys in declaration order.
   */
  override fun toJson(writer: JsonWriter, value_: SortInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommended")
    // A null field is handed to the string adapter as null. Whether the key is written then
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.recommended)
    writer.name("price")
    nullableStringAdapter.toJson(writer, value_.price)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("newest")
    nullableStringAdapter.toJson(writer, value_.newest)
    writer.endObject()
  }
}
