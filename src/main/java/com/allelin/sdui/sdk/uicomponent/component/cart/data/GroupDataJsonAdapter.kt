/*
 * Converts GroupData to and from a JSON object with a required string "id" and an "items" list
 * whose elements go to the ItemData adapter Moshi supplies. Only "items" has a default, so only it
 * gets a mask bit; "id" is checked separately and parsing fails when it is missing or null.
 * Writing emits "id" then "items".
 */
package com.allelin.sdui.sdk.uicomponent.component.cart.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupDataJsonAdapter(moshi: Moshi) : JsonAdapter<GroupData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Parameterized List<ItemData> type so Moshi resolves the element adapter for ItemData.
   */
  private val listOfItemDataAdapter: JsonAdapter<List<ItemData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ItemData::class.java), emptySet(), "items")

  @Volatile
  private var constructorRef: Constructor<GroupData>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GroupData").append(')')
  }

  override fun fromJson(reader: JsonReader): GroupData {
    var id: String? = null
    var items: List<ItemData>? = null
    // Only bit 1 is used, for items; id has no default and so no bit.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // An explicit JSON null for id fails here, while an absent id fails only after the loop.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          items = listOfItemDataAdapter.fromJson(reader)
          if (items == null) {
            throw Util.unexpectedNull("items", "items", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Here items was read, so the cast holds; with no "items" key, mask0 stays -1 and the else
    // branch runs.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GroupData(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        items = items as List<ItemData>
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GroupData> = this.constructorRef ?:
          GroupData::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Missing id is checked before the call; items is null with bit 1 set, so the constructor
      // substitutes emptyList().
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        items,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GroupData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("items")
    listOfItemDataAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
