package com.allelin.shoppersdrugmart.shop.model.network

class VariantMatrixElementDtoJsonAdapter(
  moshi: bs.Moshi,
) : bs.JsonAdapter<VariantMatrixElementDto>() {
  /**
   * The order of these names sets the indices 0 to 4 matched in fromJson; changing one list
   * without the other assigns values to the wrong field.
   */
  private val options: bs.JsonReader.Options = bs.JsonReader.Options.a("elements", "isLeaf",
      "parentVariantCategory", "variantOption", "variantValueCategory")

  private val nullableListOfNullableStringAdapter: bs.JsonAdapter<List<String?>?> =
      moshi.b(bs.Types.d(List::class.java, String::class.java), emptySet(), "elements")

  private val nullableBooleanAdapter: bs.JsonAdapter<Boolean?> =
      moshi.b(Boolean::class.javaObjectType, emptySet(), "isLeaf")

  private val nullableVariantCategoryDtoAdapter: bs.JsonAdapter<VariantCategoryDto?> =
      moshi.b(VariantCategoryDto::class.java, emptySet(), "parentVariantCategory")

  private val nullableVariantOptionDTOAdapter: bs.JsonAdapter<VariantOptionDTO?> =
      moshi.b(VariantOptionDTO::class.java, emptySet(), "variantOption")

  private val nullableVariantValueCategoryDtoAdapter: bs.JsonAdapter<VariantValueCategoryDto?> =
      moshi.b(VariantValueCategoryDto::class.java, emptySet(), "variantValueCategory")

  override fun fromJson(reader: bs.JsonReader): VariantMatrixElementDto? {
    // Locals start null, so an absent key stays null in the result, and a repeated key keeps its
    // last value.
    var elements: List<String?>? = null
    var isLeaf: Boolean? = null
    var parentVariantCategory: VariantCategoryDto? = null
    var variantOption: VariantOptionDTO? = null
    var variantValueCategory: VariantValueCategoryDto? = null
    reader.b()
    while (reader.hasNext()) {
      when (reader.E(this.options)) {
        -1 -> {
          reader.I()
          reader.s()
        }
        0 -> elements = this.nullableListOfNullableStringAdapter.fromJson(reader)
        1 -> isLeaf = this.nullableBooleanAdapter.fromJson(reader)
        2 -> parentVariantCategory = this.nullableVariantCategoryDtoAdapter.fromJson(reader)
        3 -> variantOption = this.nullableVariantOptionDTOAdapter.fromJson(reader)
        4 -> variantValueCategory = this.nullableVariantValueCategoryDtoAdapter.fromJson(reader)
      }
    }
    reader.d()
    return VariantMatrixElementDto(
        elements = elements,
        isLeaf = isLeaf,
        parentVariantCategory = parentVariantCategory,
        variantOption = variantOption,
        variantValueCategory = variantValueCategory
    )
  }

  override fun toJson(writer: bs.JsonWriter, value_: VariantMatrixElementDto?) {
    // A null value is rejected here; the message points to nullSafe for writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    // Every call emits all five names in the same order as options, whatever their values.
    writer.i("elements")
    this.nullableListOfNullableStringAdapter.toJson(writer, value_.elements)
    writer.i("isLeaf")
    this.nullableBooleanAdapter.toJson(writer, value_.isLeaf)
    writer.i("parentVariantCategory")
    this.nullableVariantCategoryDtoAdapter.toJson(writer, value_.parentVariantCategory)
    writer.i("variantOption")
    this.nullableVariantOptionDTOAdapter.toJson(writer, value_.variantOption)
    writer.i("variantValueCategory")
    this.nullableVariantValueCategoryDtoAdapter.toJson(writer, value_.variantValueCategory)
    writer.f()
  }

  /**
   * 45 is the exact length: 21 + 23 + 1 characters.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("VariantMatrixElementDto").append(')')
      }
}
