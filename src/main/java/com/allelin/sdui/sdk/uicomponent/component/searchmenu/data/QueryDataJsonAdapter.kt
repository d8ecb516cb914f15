/*
 * Reads and writes QueryData as a JSON object with Moshi. fromJson collects each known key into a
 * local, skips unknown keys, and records in a bit mask which optional parameters appeared;
 * displayText and action must be present and non-null. If every optional key appeared, it calls
 * the normal constructor. Otherwise it calls the defaults-aware constructor by reflection and
 * caches that constructor in constructorRef. toJson writes the six constructor properties and
 * never the derived actionId.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QueryDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QueryData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("displayText",
      "rightIcon", "leftIcon", "action", "url", "leftImage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "rightIcon")

  private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java,
      emptySet(), "leftImage")

  @Volatile
  private var constructorRef: Constructor<QueryData>? = null

  override fun fromJson(reader: JsonReader): QueryData {
    var displayText: String? = null
    var rightIcon: String? = null
    var leftIcon: String? = null
    var action: String? = null
    var url: String? = null
    var leftImage: Image? = null
    // Each cleared bit marks a parameter with a default value that was read from JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> displayText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayText",
            "displayText", reader)
        1 -> {
          // An explicit JSON null still counts as present and clears the bit.
          rightIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          leftIcon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        4 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          leftImage = nullableImageAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc9 is -1 with bits 1, 2, 4 and 5 cleared, meaning all four optional keys were read.
    // For JSON holding only displayText and action, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xffffffc9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return QueryData(
          displayText = displayText ?: throw Util.missingProperty("displayText", "displayText",
              reader),
          rightIcon = rightIcon,
          leftIcon = leftIcon,
          action = action ?: throw Util.missingProperty("action", "action", reader),
          url = url,
          leftImage = leftImage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<QueryData> = this.constructorRef
          ?: QueryData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Image::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Each set bit in mask0 tells this constructor to use that parameter's declared default, so
      // the null locals passed for absent keys are not used. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          displayText ?: throw Util.missingProperty("displayText", "displayText", reader),
          rightIcon,
          leftIcon,
          action ?: throw Util.missingProperty("action", "action", reader),
          url,
          leftImage,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null QueryData, so callers wanting null output must wrap the adapter with
   * nullSafe(). Null property values are handed to the writer, whose settings decide whether they
   * appear.
   */
  override fun toJson(writer: JsonWriter, value_: QueryData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("displayText")
    stringAdapter.toJson(writer, value_.displayText)
    writer.name("rightIcon")
    nullableStringAdapter.toJson(writer, value_.rightIcon)
    writer.name("leftIcon")
    nullableStringAdapter.toJson(writer, value_.leftIcon)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("leftImage")
    nullableImageAdapter.toJson(writer, value_.leftImage)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("QueryData").append(')') }
}
