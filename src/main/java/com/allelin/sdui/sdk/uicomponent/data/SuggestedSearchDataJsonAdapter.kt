/*
 * Moshi adapter that reads and writes SuggestedSearchData. fromJson walks the object once, stores
 * each known key's value in a local, and records in a bit mask which keys were seen. When both
 * keys were seen it calls the plain constructor. Otherwise it passes the mask to the Kotlin
 * default-argument constructor, found once by reflection and cached, so absent fields take their
 * declared defaults. toJson always writes both keys.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SuggestedSearchDataJsonAdapter(moshi: Moshi) : JsonAdapter<SuggestedSearchData>() {
  /**
   * The order here fixes the indexes that selectName returns, so it must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("displayText1", "suggestions")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayText")

  private val nullableListOfSearchSuggestionAdapter: JsonAdapter<List<SearchSuggestion>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SearchSuggestion::class.java), emptySet(),
      "suggestions")

  @Volatile
  private var constructorRef: Constructor<SuggestedSearchData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SuggestedSearchData)"

  override fun fromJson(reader: JsonReader): SuggestedSearchData {
    reader.beginObject()
    var displayText: String? = null
    var suggestions: List<SearchSuggestion>? = null
    // Each bit still set marks a property that was absent and takes its default value.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          displayText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          suggestions = nullableListOfSearchSuggestionAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so this branch runs only when both keys appeared, even
    // with JSON null values; a present null suggestions therefore stays null instead of becoming
    // the empty default.
    if (mask0 == -4) {
      return SuggestedSearchData(
          displayText = displayText,
          suggestions = suggestions)
    }
    val localConstructor: Constructor<SuggestedSearchData> = this.constructorRef
        ?: SuggestedSearchData::class.java.getDeclaredConstructor(String::class.java,
            List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: only displayText1 present leaves mask -3, so bit 1 tells the constructor to use
    // listOf() for suggestions; the trailing null fills the marker parameter.
    return localConstructor.newInstance(displayText, suggestions, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: SuggestedSearchData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText1")
    nullableStringAdapter.toJson(writer, value_.displayText)
    writer.name("suggestions")
    nullableListOfSearchSuggestionAdapter.toJson(writer, value_.suggestions)
    writer.endObject()
  }
}
