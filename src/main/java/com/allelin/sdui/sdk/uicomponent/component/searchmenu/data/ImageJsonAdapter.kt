/*
 * Converts Image to and from a JSON object with Moshi. Reading walks the object's keys, keeps
 * altText and url, skips any other key, then builds the Image. Writing emits both keys in a fixed
 * order. Both string adapters are fetched once from the Moshi instance and reused in both
 * directions.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Image>() {
  /**
   * The name order here must match the when branches below, because selectName returns the index
   * of the matched name, or -1 for an unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("altText", "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "altText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): Image {
    var altText: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> altText = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for url fails here. An absent url fails after the loop with a
        // missing-property error instead.
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Image(
        altText = altText,
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Image?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Image").append(')') }
}
