/*
 * Reads and writes SearchMenuData as a JSON object through Moshi. Header groups and query lists go
 * to adapters obtained once from the Moshi instance. fromJson tracks in a bit mask which of the
 * two optional keys appeared. It then calls either the plain constructor or a cached reflective
 * one that fills in defaults.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchMenuDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchMenuData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headerGroup",
      "queryList")

  private val nullableHeaderGroupDataAdapter: JsonAdapter<HeaderGroupData?> =
      moshi.adapter(HeaderGroupData::class.java, emptySet(), "headerGroup")

  /**
   * Built from a parameterized List<QueryData> type, so Moshi reads and writes each element
   * through the QueryData adapter.
   */
  private val listOfQueryDataAdapter: JsonAdapter<List<QueryData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, QueryData::class.java), emptySet(),
      "queryList")

  @Volatile
  private var constructorRef: Constructor<SearchMenuData>? = null

  override fun fromJson(reader: JsonReader): SearchMenuData {
    var headerGroup: HeaderGroupData? = null
    var queryList: List<QueryData>? = null
    // Each cleared bit marks a parameter with a default value that was read from JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          headerGroup = nullableHeaderGroupDataAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          // queryList may be omitted but not null. A JSON null throws here, while an absent key
          // falls back to the empty default.
          queryList = listOfQueryDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryList",
              "queryList", reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared. If only headerGroup was read, mask0 is
    // 0xfffffffe, so the reflective constructor runs and queryList becomes an empty list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SearchMenuData(
          headerGroup = headerGroup,
          queryList = queryList as List<QueryData>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SearchMenuData> = this.constructorRef
          ?: SearchMenuData::class.java.getDeclaredConstructor(HeaderGroupData::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // A queryList that is still null is ignored here because its mask bit is set.
      return localConstructor.newInstance(
          headerGroup,
          queryList,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchMenuData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headerGroup")
    nullableHeaderGroupDataAdapter.toJson(writer, value_.headerGroup)
    writer.name("queryList")
    listOfQueryDataAdapter.toJson(writer, value_.queryList)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchMenuData").append(')') }
}
