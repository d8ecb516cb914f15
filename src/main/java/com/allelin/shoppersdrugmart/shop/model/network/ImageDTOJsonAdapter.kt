/*
 * Converts ImageDTO to and from a JSON object with Moshi. fromJson matches each key against a
 * fixed name table by index, hands each value to one of two shared nullable adapters, and skips
 * keys it does not know. toJson writes all seven keys in declaration order. Whether null fields
 * appear in the output depends on the writer's null-serialization setting.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageDTO>() {
  /**
   * The position of each name here is the index selectName returns, so reordering this list means
   * renumbering the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("altText", "backgroundColor",
      "format", "galleryIndex", "imageType", "url", "width")

  /**
   * One adapter is reused for all five String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "altText")

  /**
   * javaObjectType gives the boxed Integer, so a JSON null can become a Kotlin null; galleryIndex
   * and width share this adapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "galleryIndex")

  override fun fromJson(reader: JsonReader): ImageDTO {
    // Every local starts as null, so a key absent from the input leaves that field null.
    var altText: String? = null
    var backgroundColor: String? = null
    var format: String? = null
    var galleryIndex: Int? = null
    var imageType: String? = null
    var url: String? = null
    var width: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the key's index in options, for example 5 for "url", or -1 for any name not
      // listed.
      when (reader.selectName(options)) {
        0 -> altText = nullableStringAdapter.fromJson(reader)
          1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
          2 -> format = nullableStringAdapter.fromJson(reader)
          3 -> galleryIndex = nullableIntAdapter.fromJson(reader)
          4 -> imageType = nullableStringAdapter.fromJson(reader)
          5 -> url = nullableStringAdapter.fromJson(reader)
          6 -> width = nullableIntAdapter.fromJson(reader)
          -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must also be consumed, or the next loop pass would read it where a name is
          // expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is validated, so an empty object {} gives an ImageDTO with all seven fields null.
    return ImageDTO(
        altText = altText,
        backgroundColor = backgroundColor,
        format = format,
        galleryIndex = galleryIndex,
        imageType = imageType,
        url = url,
        width = width,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("backgroundColor")
    nullableStringAdapter.toJson(writer, value_.backgroundColor)
    writer.name("format")
    nullableStringAdapter.toJson(writer, value_.format)
    writer.name("galleryIndex")
    nullableIntAdapter.toJson(writer, value_.galleryIndex)
    writer.name("imageType")
    nullableStringAdapter.toJson(writer, value_.imageType)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("width")
    nullableIntAdapter.toJson(writer, value_.width)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(ImageDTO)") }
}
