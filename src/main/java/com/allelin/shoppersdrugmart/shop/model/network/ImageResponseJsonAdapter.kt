/*
 * Converts between JSON objects and ImageResponse using Moshi's streaming reader and writer.
 * fromJson matches each key against a fixed option list, reads every value through one shared
 * string adapter, and checks after the object closes that all three fields arrived. toJson writes
 * the same three keys in a fixed order. Neither direction accepts null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * JSON adapter for [ImageResponse].
 */
class ImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ImageResponse>() {

  /**
   * The indexes 0, 1 and 2 that selectName returns follow this order, so reordering the names
   * means reordering the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("format", "imageType", "url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "format")

  override fun fromJson(reader: JsonReader): ImageResponse {
    reader.beginObject()
    var format: String? = null
    var imageType: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      // A key not in the options gives -1, and both the name and its value are skipped so that
      // extra fields don't stop the parse; a later duplicate key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> format = stringAdapter.fromJson(reader) ?: throw unexpectedNull("format", "format", reader)
        1 -> imageType = stringAdapter.fromJson(reader) ?: throw unexpectedNull("imageType", "imageType", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        -1 -> { reader.skipName(); reader.skipValue() }
      }
    }
    reader.endObject()
    // A key that never appeared is still null here and throws missingProperty; for example
    // {"format":"jpg","url":"u"} fails on imageType.
    return ImageResponse(
        format = format ?: throw missingProperty("format", "format", reader),
        imageType = imageType ?: throw missingProperty("imageType", "imageType", reader),
        url = url ?: throw missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageResponse?) {
    // A null value is rejected here instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("format")
    stringAdapter.toJson(writer, value_.format)
    writer.name("imageType")
    stringAdapter.toJson(writer, value_.imageType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ImageResponse)") }
}
