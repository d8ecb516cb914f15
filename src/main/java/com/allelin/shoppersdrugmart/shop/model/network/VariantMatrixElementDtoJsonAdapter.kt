/*
 * Converts VariantMatrixElementDto to and from JSON with Moshi. The constructor fetches one
 * delegate adapter per field from the given Moshi instance. fromJson matches each key against a
 * fixed name table, hands the value to that field's delegate, and builds the DTO after the object
 * closes. toJson writes all five keys in a fixed order through the same delegates.
 */
package com.allelin.shoppersdrugmart.shop.model.network

class VariantMatrixElementDtoJsonAdapter(
  moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<VariantMatrixElementDto>() {
  /**
   * Each name's position here is the index selectName returns, so reordering this list would swap
   * fields in fromJson.
   */
  private val options: com.squareup.moshi.JsonReader.Options = com.squareup.moshi.JsonReader.Options.of("elements", "isLeaf",
      "parentVariantCategory", "variantOption", "variantValueCategory")

  private val nullableListOfNullableStringAdapter: com.squareup.moshi.JsonAdapter<List<String?>?> =
      moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "elements")

  private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLeaf")

  private val nullableVariantCategoryDtoAdapter: com.squareup.moshi.JsonAdapter<VariantCategoryDto?> =
      moshi.adapter(VariantCategoryDto::class.java, emptySet(), "parentVariantCategory")

  private val nullableVariantOptionDTOAdapter: com.squareup.moshi.JsonAdapter<VariantOptionDTO?> =
      moshi.adapter(VariantOptionDTO::class.java, emptySet(), "variantOption")

  private val nullableVariantValueCategoryDtoAdapter: com.squareup.moshi.JsonAdapter<VariantValueCategoryDto?> =
      moshi.adapter(VariantValueCategoryDto::class.java, emptySet(), "variantValueCategory")

  override fun fromJson(reader: com.squareup.moshi.JsonReader): VariantMatrixElementDto? {
    // Each local starts as null, so any absent key leaves its DTO field null.
    var elements: List<String?>? = null
    var isLeaf: Boolean? = null
    var parentVariantCategory: VariantCategoryDto? = null
    var variantOption: VariantOptionDTO? = null
    var variantValueCategory: VariantValueCategoryDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Minus one means an unlisted key, such as "price"; both its name and value are consumed
          // so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, so the last one wins.
        0 -> elements = this.nullableListOfNullableStringAdapter.fromJson(reader)
        1 -> isLeaf = this.nullableBooleanAdapter.fromJson(reader)
        2 -> parentVariantCategory = this.nullableVariantCategoryDtoAdapter.fromJson(reader)
        3 -> variantOption = this.nullableVariantOptionDTOAdapter.fromJson(reader)
        4 -> variantValueCategory = this.nullableVariantValueCategoryDtoAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return VariantMatrixElementDto(
        elements = elements,
        isLeaf = isLeaf,
        parentVariantCategory = parentVariantCategory,
        variantOption = variantOption,
        variantValueCategory = variantValueCategory
    )
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: VariantMatrixElementDto?) {
    // Wrapping this adapter with nullSafe() lets a null DTO be written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null fields still go to their delegates, so every key is written.
    writer.name("elements")
    this.nullableListOfNullableStringAdapter.toJson(writer, value_.elements)
    writer.name("isLeaf")
    this.nullableBooleanAdapter.toJson(writer, value_.isLeaf)
    writer.name("parentVariantCategory")
    this.nullableVariantCategoryDtoAdapter.toJson(writer, value_.parentVariantCategory)
    writer.name("variantOption")
    this.nullableVariantOptionDTOAdapter.toJson(writer, value_.variantOption)
    writer.name("variantValueCategory")
    this.nullableVariantValueCategoryDtoAdapter.toJson(writer, value_.variantValueCategory)
    writer.endObject()
  }

  /**
   * Capacity 45 is the exact output length, 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VariantMatrixElementDto").append(')')
      }
}
