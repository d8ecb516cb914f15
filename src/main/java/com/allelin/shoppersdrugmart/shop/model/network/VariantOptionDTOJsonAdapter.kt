/*
 * Converts the VariantOptionDTO product-variant model to and from JSON with Moshi, one JSON key
 * per constructor field. The constructor asks Moshi once for an adapter per field type, and those
 * adapters are shared: the String adapter serves every text field, the Int adapter both integer
 * fields, and the PriceDto adapter all three price fields. fromJson walks an object's keys,
 * matches each against options by position and hands the value to the matching adapter, then
 * builds the DTO from whatever it collected. toJson writes all 28 keys in the same fixed order
 * through the same adapters.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * ```
 * // VariantOptionDTO.kt
 *
 * @JsonClass(
 *   generateAdapter = true
 * )
 * public data class VariantOptionDTO(
 *   public val brandCode: String?,
 *   public val brandName: String?,
 *   public val canBeGiftWrapped: Boolean?,
 *   public val code: String?,
 *   public val editorialColor: String?,
 *   public val featuresBenefit: String?,
 *   public val flavourAndScent: String?,
 *   public val howToApply: String?,
 *   public val ingredients: String?,
 *   public val languageAvailability: String?,
 *   public val maxOrderQuantity: Int?,
 *   public val modernizedSelverelData: ModernizedSelverelDto?,
 *   public val selverelData: SelverelDto?,
 *   public val selverelEnabled: Boolean?,
 *   public val normalizedColor: String?,
 *   public val priceData: PriceDto?,
 *   public val pwpThresholdPrice: PriceDto?,
 *   public val size: String?,
 *   public val specialPrice: PriceDto?,
 *   public val stock: StockDto?,
 *   public val swatchColor: String?,
 *   public val swatchImage: String?,
 *   public val unit: String?,
 *   public val url: String?,
 *   public val variantApprovalStatus: String?,
 *   public val variantOptionQualifiers: List<VariantOptionQualifierDto>?,
 *   public val variantPosition: Int?,
 *   public val variantProductType: String?,
 * )
 * ```
 */
internal class VariantOptionDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VariantOptionDTO>() {
  /**
   * selectName returns a key's position in this list, so the order here must stay in step with the
   * numbered branches in fromJson. For example, "size" is at index 17 and lands in the size
   * branch. Inserting a key in the middle without renumbering would route values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brandCode", "brandName",
      "canBeGiftWrapped", "code", "editorialColor", "featuresBenefit", "flavourAndScent",
      "howToApply", "ingredients", "languageAvailability", "maxOrderQuantity",
      "modernizedSelverelData", "selverelData", "selverelEnabled", "normalizedColor", "priceData",
      "pwpThresholdPrice", "size", "specialPrice", "stock", "swatchColor", "swatchImage", "unit",
      "url", "variantApprovalStatus", "variantOptionQualifiers", "variantPosition",
      "variantProductType")

  /**
   * One adapter for every String field, not only brandCode. The last argument is the field name
   * Moshi uses when it reports a failed adapter lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "brandCode")

  /**
   * The boxed Java type is requested so the adapter reads and writes null. Shared by
   * canBeGiftWrapped and selverelEnabled.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "canBeGiftWrapped")

  /**
   * Boxed Int type for the same reason as the Boolean adapter. It is shared by maxOrderQuantity
   * and variantPosition.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "maxOrderQuantity")

  private val nullableModernizedSelverelDtoAdapter: JsonAdapter<ModernizedSelverelDto?> =
      moshi.adapter(ModernizedSelverelDto::class.java, emptySet(), "modernizedSelverelData")

  private val nullableSelverelDtoAdapter: JsonAdapter<SelverelDto?> =
      moshi.adapter(SelverelDto::class.java, emptySet(), "selverelData")

  /**
   * Shared by priceData, pwpThresholdPrice and specialPrice, since all three are PriceDto.
   */
  private val nullablePriceDtoAdapter: JsonAdapter<PriceDto?> =
      moshi.adapter(PriceDto::class.java, emptySet(), "priceData")

  private val nullableStockDtoAdapter: JsonAdapter<StockDto?> =
      moshi.adapter(StockDto::class.java, emptySet(), "stock")

  /**
   * A plain Class object cannot carry the List element type, so Types.newParameterizedType builds
   * List<VariantOptionQualifierDto> and Moshi returns a list adapter that reads each element as a
   * VariantOptionQualifierDto.
   */
  private val nullableListOfNullableVariantOptionQualifierDtoAdapter:
      JsonAdapter<List<VariantOptionQualifierDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VariantOptionQualifierDto::class.java), emptySet(),
      "variantOptionQualifiers")

  /**
   * Expects the reader to be at the start of a JSON object, because beginObject is called
   * unconditionally.
   */
  public override fun fromJson(reader: JsonReader): VariantOptionDTO? {
    // Every field starts as null, so a key absent from the JSON and a key sent as null both end up
    // null in the DTO, and the two cannot be told apart afterward.
    var brandCode: String? = null
    var brandName: String? = null
    var canBeGiftWrapped: Boolean? = null
    var code: String? = null
    var editorialColor: String? = null
    var featuresBenefit: String? = null
    var flavourAndScent: String? = null
    var howToApply: String? = null
    var ingredients: String? = null
    var languageAvailability: String? = null
    var maxOrderQuantity: Int? = null
    var modernizedSelverelData: ModernizedSelverelDto? = null
    var selverelData: SelverelDto? = null
    var selverelEnabled: Boolean? = null
    var normalizedColor: String? = null
    var priceData: PriceDto? = null
    var pwpThresholdPrice: PriceDto? = null
    var size: String? = null
    var specialPrice: PriceDto? = null
    var stock: StockDto? = null
    var swatchColor: String? = null
    var swatchImage: String? = null
    var unit: String? = null
    var url: String? = null
    var variantApprovalStatus: String? = null
    var variantOptionQualifiers: List<VariantOptionQualifierDto>? = null
    var variantPosition: Int? = null
    var variantProductType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // just reassigns its local.
      when (reader.selectName(this.options)) {
        0 -> brandCode = this.nullableStringAdapter.fromJson(reader)
        1 -> brandName = this.nullableStringAdapter.fromJson(reader)
        2 -> canBeGiftWrapped = this.nullableBooleanAdapter.fromJson(reader)
        3 -> code = this.nullableStringAdapter.fromJson(reader)
        4 -> editorialColor = this.nullableStringAdapter.fromJson(reader)
        5 -> featuresBenefit = this.nullableStringAdapter.fromJson(reader)
        6 -> flavourAndScent = this.nullableStringAdapter.fromJson(reader)
        7 -> howToApply = this.nullableStringAdapter.fromJson(reader)
        8 -> ingredients = this.nullableStringAdapter.fromJson(reader)
        9 -> languageAvailability = this.nullableStringAdapter.fromJson(reader)
        10 -> maxOrderQuantity = this.nullableIntAdapter.fromJson(reader)
        11 -> modernizedSelverelData = this.nullableModernizedSelverelDtoAdapter.fromJson(reader)
        12 -> selverelData = this.nullableSelverelDtoAdapter.fromJson(reader)
        13 -> selverelEnabled = this.nullableBooleanAdapter.fromJson(reader)
        14 -> normalizedColor = this.nullableStringAdapter.fromJson(reader)
        15 -> priceData = this.nullablePriceDtoAdapter.fromJson(reader)
        // Reuses the PriceDto adapter, so pwpThresholdPrice is parsed with exactly the same
        // structure as priceData.
        16 -> pwpThresholdPrice = this.nullablePriceDtoAdapter.fromJson(reader)
        17 -> size = this.nullableStringAdapter.fromJson(reader)
        18 -> specialPrice = this.nullablePriceDtoAdapter.fromJson(reader)
        19 -> stock = this.nullableStockDtoAdapter.fromJson(reader)
        20 -> swatchColor = this.nullableStringAdapter.fromJson(reader)
        21 -> swatchImage = this.nullableStringAdapter.fromJson(reader)
        22 -> unit = this.nullableStringAdapter.fromJson(reader)
        23 -> url = this.nullableStringAdapter.fromJson(reader)
        24 -> variantApprovalStatus = this.nullableStringAdapter.fromJson(reader)
        // Reads the whole array, or null, through the parameterized list adapter.
        25 -> variantOptionQualifiers =
            this.nullableListOfNullableVariantOptionQualifierDtoAdapter.fromJson(reader)

        26 -> variantPosition = this.nullableIntAdapter.fromJson(reader)
        27 -> variantProductType = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name must be skipped first and
          // then its value. skipValue discards a nested object or array in full. This lets keys
          // the server adds later pass through without failing the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader is positioned after this object, for example at the
    // next element when this adapter is called from a list adapter.
    reader.endObject()
    // Named arguments make this independent of the constructor's parameter order. Any field the
    // JSON never mentioned is passed as null.
    return VariantOptionDTO(
      brandCode = brandCode,
      brandName = brandName,
      canBeGiftWrapped = canBeGiftWrapped,
      code = code,
      editorialColor = editorialColor,
      featuresBenefit = featuresBenefit,
      flavourAndScent = flavourAndScent,
      howToApply = howToApply,
      ingredients = ingredients,
      languageAvailability = languageAvailability,
      maxOrderQuantity = maxOrderQuantity,
      modernizedSelverelData = modernizedSelverelData,
      selverelData = selverelData,
      selverelEnabled = selverelEnabled,
      normalizedColor = normalizedColor,
      priceData = priceData,
      pwpThresholdPrice = pwpThresholdPrice,
      size = size,
      specialPrice = specialPrice,
      stock = stock,
      swatchColor = swatchColor,
      swatchImage = swatchImage,
      unit = unit,
      url = url,
      variantApprovalStatus = variantApprovalStatus,
      variantOptionQualifiers = variantOptionQualifiers,
      variantPosition = variantPosition,
      variantProductType = variantProductType,
    )
  }

  /**
   * Unlike fromJson, this refuses a null DTO, as its message says, and expects callers to go
   * through nullSafe for that case.
   */
  public override fun toJson(writer: JsonWriter, value_: VariantOptionDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field's name is written, including null ones. Whether a null name/value pair actually
    // appears in the output depends on the JsonWriter's serializeNulls setting.
    writer.beginObject()
    writer.name("brandCode")
    this.nullableStringAdapter.toJson(writer, value_.brandCode)
    writer.name("brandName")
    this.nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("canBeGiftWrapped")
    this.nullableBooleanAdapter.toJson(writer, value_.canBeGiftWrapped)
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("editorialColor")
    this.nullableStringAdapter.toJson(writer, value_.editorialColor)
    writer.name("featuresBenefit")
    this.nullableStringAdapter.toJson(writer, value_.featuresBenefit)
    writer.name("flavourAndScent")
    this.nullableStringAdapter.toJson(writer, value_.flavourAndScent)
    writer.name("howToApply")
    this.nullableStringAdapter.toJson(writer, value_.howToApply)
    writer.name("ingredients")
    this.nullableStringAdapter.toJson(writer, value_.ingredients)
    writer.name("languageAvailability")
    this.nullableStringAdapter.toJson(writer, value_.languageAvailability)
    writer.name("maxOrderQuantity")
    this.nullableIntAdapter.toJson(writer, value_.maxOrderQuantity)
    writer.name("modernizedSelverelData")
    this.nullableModernizedSelverelDtoAdapter.toJson(writer, value_.modernizedSelverelData)
    writer.name("selverelData")
    this.nullableSelverelDtoAdapter.toJson(writer, value_.selverelData)
    writer.name("selverelEnabled")
    this.nullableBooleanAdapter.toJson(writer, value_.selverelEnabled)
    writer.name("normalizedColor")
    this.nullableStringAdapter.toJson(writer, value_.normalizedColor)
    writer.name("priceData")
    this.nullablePriceDtoAdapter.toJson(writer, value_.priceData)
    writer.name("pwpThresholdPrice")
    this.nullablePriceDtoAdapter.toJson(writer, value_.pwpThresholdPrice)
    writer.name("size")
    this.nullableStringAdapter.toJson(writer, value_.size)
    writer.name("specialPrice")
    this.nullablePriceDtoAdapter.toJson(writer, value_.specialPrice)
    writer.name("stock")
    this.nullableStockDtoAdapter.toJson(writer, value_.stock)
    writer.name("swatchColor")
    this.nullableStringAdapter.toJson(writer, value_.swatchColor)
    writer.name("swatchImage")
    this.nullableStringAdapter.toJson(writer, value_.swatchImage)
    writer.name("unit")
    this.nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("variantApprovalStatus")
    this.nullableStringAdapter.toJson(writer, value_.variantApprovalStatus)
    writer.name("variantOptionQualifiers")
    this.nullableListOfNullableVariantOptionQualifierDtoAdapter.toJson(writer,
        value_.variantOptionQualifiers)

    writer.name("variantPosition")
    this.nullableIntAdapter.toJson(writer, value_.variantPosition)
    writer.name("variantProductType")
    this.nullableStringAdapter.toJson(writer, value_.variantProductType)
    // Closes the object opened above. The key order written here matches the order in options.
    writer.endObject()
  }

  /**
   * The capacity of 38 is exactly the length of the text appended below: 21 characters for
   * "GeneratedJsonAdapter(", 16 for the class name and 1 for ")".
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(VariantOptionDTO)")
    }
}
