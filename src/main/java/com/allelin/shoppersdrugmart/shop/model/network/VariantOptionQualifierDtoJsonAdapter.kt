/*
 * Converts VariantOptionQualifierDto, the element type of the variantOptionQualifiers list, to and
 * from JSON with Moshi. fromJson matches the four keys by position in options, skips any others,
 * and leaves absent keys as null. toJson writes all four keys in the same order, using an ImageDTO
 * adapter for image and one String adapter shared by name, qualifier and value.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ```
 * // VariantOptionQualifierDto.kt
 *
 * @JsonClass(
 *   generateAdapter = true
 * )
 * public data class VariantOptionQualifierDto(
 *   public val image: ImageDTO?,
 *   public val name: String?,
 *   public val qualifier: String?,
 *   public val `value`: String?,
 * )
 * ```
 */
internal class VariantOptionQualifierDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariantOptionQualifierDto>() {
  /**
   * Indices 0 to 3 in fromJson follow this order, so both lists must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "name", "qualifier",
      "value")

  private val nullableImageDTOAdapter: JsonAdapter<ImageDTO?> = moshi.adapter(ImageDTO::class.java, emptySet(),
      "image")

  /**
   * Shared by name, qualifier and value, even though the label passed to Moshi is "name".
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  public override fun fromJson(reader: JsonReader): VariantOptionQualifierDto? {
    var image: ImageDTO? = null
    var name: String? = null
    var qualifier: String? = null
    var value_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> image = this.nullableImageDTOAdapter.fromJson(reader)
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        2 -> qualifier = this.nullableStringAdapter.fromJson(reader)
        // The local is named value_ and is passed to the constructor as value.
        3 -> value_ = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is left in the reader, so both the name and its whole value are
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VariantOptionQualifierDto(
      image = image,
      name = name,
      qualifier = qualifier,
      value = value_,
    )
  }

  /**
   * A null DTO throws. Null field values are passed on to the field adapters instead.
   */
  public override fun toJson(writer: JsonWriter, value_: VariantOptionQualifierDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    this.nullableImageDTOAdapter.toJson(writer, value_.image)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("qualifier")
    this.nullableStringAdapter.toJson(writer, value_.qualifier)
    writer.name("value")
    this.nullableStringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * The capacity of 47 equals the appended text: 21 + 25 + 1 characters.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(VariantOptionQualifierDto)")
    }
}
