/*
 * Reads and writes SwapAndSaveButtonGroupData, whose headerGroup object and buttons list are both
 * optional. Reading collects either key in any order and skips unrecognised keys. It never fails
 * for an absent or null key and leaves that property null instead. Writing always names both keys
 * in order, passing the header to the HeaderGroupData adapter and the list to an adapter for List
 * of ButtonData.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData

class SwapAndSaveButtonGroupDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SwapAndSaveButtonGroupData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headerGroup", "buttons")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

  /**
   * Built from a parameterized type so that each list entry is read and written with the
   * ButtonData adapter.
   */
  private val nullableListOfButtonDataAdapter: JsonAdapter<List<ButtonData>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ButtonData::class.java),
      emptySet(), "buttons")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SwapAndSaveButtonGroupData").append(')') }

  override fun fromJson(reader: JsonReader): SwapAndSaveButtonGroupData {
    var headerGroup: HeaderGroupData? = null
    var buttons: List<ButtonData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
        // Unlike the required fields in the other adapters, a null here is kept as is, so
        // {"buttons": null} yields buttons == null.
        1 -> buttons = nullableListOfButtonDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SwapAndSaveButtonGroupData(
        headerGroup = headerGroup,
        buttons = buttons
    )
  }

  override fun toJson(writer: JsonWriter, value_: SwapAndSaveButtonGroupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerGroup")
    // When a property is null, whether its name and the null appear in the output depends on the
    // writer's serializeNulls setting.
    nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
    writer.name("buttons")
    nullableListOfButtonDataAdapter.toJson(writer, value_.buttons)
    writer.endObject()
  }
}
