/*
 * Converts between one JSON object and a ProductDto with Moshi, in both directions, handling the
 * 98 property names in the options table. fromJson reads the object's keys in whatever order they
 * arrive, matches each against the options table by index, and sends the value to the adapter for
 * that property's type, storing the result in a local variable. Once the object is closed, every
 * local is passed to the ProductDto constructor, so any key that never appeared comes out as null.
 * toJson walks the properties in the same fixed order as the options table and writes each one
 * with the same shared adapters. The adapters are looked up from the Moshi instance once, when
 * this object is built, and then reused for every read and write.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Holds no per-call state: each fromJson builds its values in locals and each toJson reads only
 * from the value it is given, so one instance can serve repeated calls. The Moshi passed in
 * supplies the adapters for every nested DTO type, so nested objects are read and written by
 * whatever that instance has registered for them.
 */
class ProductDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDto>() {
  /**
   * Lookup table for selectName, which returns the position of the matched key in this list (0 for
   * availableForPickup, 97 for termsAndConditions) or -1 for any other key. The when in fromJson
   * depends on these positions, so inserting, removing or reordering a name shifts every later
   * index and sends values to the wrong property unless the branches are renumbered to match. The
   * list is not strictly alphabetical (selverelData is at 47, ahead of multiBadges at 49), so it
   * must not be re-sorted. Keys are matched exactly, so a key that differs only in letter case
   * falls through to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "availableForPickup",
      "availableVariantCount",
      "averageRating",
      "awardWinning",
      "badges",
      "baseOptimumPoints",
      "baseOptions",
      "baseProduct",
      "bonusOptimumPoints",
      "bonusOptimumPointsText",
      "brandCode",
      "brandName",
      "brandUrl",
      "categories",
      "chanelSubBrand",
      "classifications",
      "code",
      "configurable",
      "configuratorType",
      "dealBadge",
      "defaultVariantId",
      "description",
      "editorialColor",
      "effectivePrice",
      "effectiveVariantPrice",
      "featuresBenefit",
      "flavourAndScent",
      "futureStocks",
      "giftWithPurchaseLabel",
      "greyImages",
      "holidayGiftValue",
      "howToApply",
      "images",
      "ingredients",
      "isDermSkincare",
      "isDisclaimerRequired",
      "isFavouriteProduct",
      "isGiftWithPurchaseOutOfStock",
      "isLuxury",
      "isOutOfStock",
      "isScheduleThree",
      "isThoughtfulChoices",
      "loyaltyBadge",
      "manufacturer",
      "maxAddToCartQuantity",
      "maxOrderQuantity",
      "modernizedSelverelData",
      "selverelData",
      "selverelEnabled",
      "multiBadges",
      "multidimensional",
      "name",
      "normalizedColor",
      "numberOfReviews",
      "optimumPromoText",
      "optimumPromotions",
      "pm3PromoDescription",
      "pm3PromoLabel",
      "potentialPromotions",
      "price",
      "priceRange",
      "productCatalog",
      "productReferences",
      "productType",
      "purchasable",
      "pwpBrandUrl",
      "pwpThresholdPrice",
      "rank",
      "reviewCount",
      "reviews",
      "rmpProductData",
      "sample",
      "size",
      "specialPrice",
      "stock",
      "summary",
      "swatchColor",
      "swatchImage",
      "tags",
      "textBadge",
      "typeAheadImageUrl",
      "uom",
      "url",
      "variantDetailsDto",
      "variantMatrix",
      "variantOptions",
      "variantPosition",
      "variantPrice",
      "variantProductType",
      "variantType",
      "variantUnitDescription",
      "videoThumbnailImageExtension",
      "videoThumbnailImageUrl",
      "videoUrl",
      "volumePrices",
      "volumePricesFlag",
      "redemptionInstructions",
      "termsAndConditions"
  )

  /**
   * Uses the boxed java.lang.Boolean type rather than the primitive boolean. Moshi's adapter for
   * the boxed type accepts a JSON null and yields null, which every Boolean? property here relies
   * on. The name argument only labels the lookup; the one adapter is shared by every Boolean?
   * property, including configurable, isLuxury, purchasable and volumePricesFlag.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "availableForPickup")

  /**
   * Boxed Int adapter shared by every Int? property, including baseOptimumPoints, rank,
   * reviewCount and variantPosition, so each of them also accepts a JSON null. A number that
   * cannot be held exactly in 32 bits, such as 3000000000, which is above 2147483647, makes this
   * adapter throw, and that fails the whole fromJson call.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "availableVariantCount")

  /**
   * Boxed Double adapter, used only for averageRating. A JSON null is accepted and read as null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "averageRating")

  /**
   * String is already a reference type, so the plain class is enough for a nullable adapter. This
   * one instance serves every String? property in the table, from awardWinning through
   * termsAndConditions.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "awardWinning")

  /**
   * Types.newParameterizedType builds the runtime type List<BadgeDto>, which Moshi needs because
   * the element type is erased from List::class. The same adapter reads and writes both badges and
   * multiBadges, and Moshi's BadgeDto adapter handles each element.
   */
  private val nullableListOfNullableBadgeDtoAdapter: JsonAdapter<List<BadgeDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BadgeDto::class.java), emptySet(),
          "badges")

  /**
   * List adapter for baseOptions. Each element is converted by the BadgeOptionDto-independent
   * adapter that the Moshi instance has for BaseOptionDto.
   */
  private val nullableListOfNullableBaseOptionDtoAdapter: JsonAdapter<List<BaseOptionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BaseOptionDto::class.java),
          emptySet(), "baseOptions")

  /**
   * List adapter for categories. Each element goes through the Moshi instance's CategoryDto
   * adapter.
   */
  private val nullableListOfNullableCategoryDtoAdapter: JsonAdapter<List<CategoryDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CategoryDto::class.java),
          emptySet(), "categories")

  /**
   * List adapter for classifications. Each element goes through the Moshi instance's
   * ClassificationDto adapter.
   */
  private val nullableListOfNullableClassificationDtoAdapter: JsonAdapter<List<ClassificationDto>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ClassificationDto::class.java),
          emptySet(), "classifications")

  /**
   * Single PriceDto adapter shared by six properties: effectivePrice, effectiveVariantPrice,
   * price, pwpThresholdPrice, specialPrice and variantPrice. Changing how PriceDto is mapped
   * affects all six at once.
   */
  private val nullablePriceDtoAdapter: JsonAdapter<PriceDto?> =
      moshi.adapter(PriceDto::class.java, emptySet(), "effectivePrice")

  /**
   * List adapter for futureStocks. Each element goes through the Moshi instance's FutureStockDto
   * adapter.
   */
  private val nullableListOfNullableFutureStockDtoAdapter:
      JsonAdapter<List<FutureStockDto>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, FutureStockDto::class.java), emptySet(),
      "futureStocks")

  /**
   * Shared by greyImages and images, which both hold List<ImageDTO> even though the name argument
   * mentions only greyImages.
   */
  private val nullableListOfNullableImageDTOAdapter: JsonAdapter<List<ImageDTO>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImageDTO::class.java),
          emptySet(), "greyImages")

  /**
   * Adapter for the nested modernizedSelverelData object. It is distinct from the selverelData
   * adapter below because the two properties have different types.
   */
  private val nullableModernizedSelverelDtoAdapter: JsonAdapter<ModernizedSelverelDto?> =
      moshi.adapter(ModernizedSelverelDto::class.java, emptySet(), "modernizedSelverelData")

  /**
   * Adapter for the nested selverelData object.
   */
  private val nullableSelverelDtoAdapter: JsonAdapter<SelverelDto?> =
      moshi.adapter(SelverelDto::class.java, emptySet(), "selverelData")

  /**
   * Shared by optimumPromotions and potentialPromotions, which both hold List<PromotionDto>.
   */
  private val nullableListOfNullablePromotionDtoAdapter: JsonAdapter<List<PromotionDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PromotionDto::class.java),
          emptySet(), "optimumPromotions")

  /**
   * Adapter for the nested priceRange object.
   */
  private val nullablePriceRangeDtoAdapter: JsonAdapter<PriceRangeDto?> =
      moshi.adapter(PriceRangeDto::class.java, emptySet(), "priceRange")

  /**
   * List adapter for productReferences. Each element goes through the Moshi instance's
   * ProductReferenceDto adapter.
   */
  private val nullableListOfNullableProductReferenceDtoAdapter:
      JsonAdapter<List<ProductReferenceDto>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, ProductReferenceDto::class.java), emptySet(),
      "productReferences")

  /**
   * List adapter for reviews. Each element goes through the Moshi instance's ReviewDto adapter.
   */
  private val nullableListOfNullableReviewDtoAdapter: JsonAdapter<List<ReviewDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReviewDto::class.java),
          emptySet(), "reviews")

  /**
   * Adapter for the nested rmpProductData object.
   */
  private val nullableRmpProductDtoAdapter: JsonAdapter<RmpProductDto?> =
      moshi.adapter(RmpProductDto::class.java, emptySet(), "rmpProductData")

  /**
   * Adapter for the nested stock object.
   */
  private val nullableStockDtoAdapter: JsonAdapter<StockDto?> =
      moshi.adapter(StockDto::class.java, emptySet(), "stock")

  /**
   * List<String> adapter, used only for tags.
   */
  private val nullableListOfNullableStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "tags")

  /**
   * Adapter for the nested variantDetailsDto object.
   */
  private val nullableVariantDetailsDtoAdapter: JsonAdapter<VariantDetailsDto?> =
      moshi.adapter(VariantDetailsDto::class.java, emptySet(), "variantDetailsDto")

  /**
   * List adapter for variantMatrix. Each element goes through the Moshi instance's
   * VariantMatrixElementDto adapter.
   */
  private val nullableListOfNullableVariantMatrixElementDtoAdapter:
      JsonAdapter<List<VariantMatrixElementDto>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, VariantMatrixElementDto::class.java),
      emptySet(), "variantMatrix")

  /**
   * List adapter for variantOptions. Each element goes through the Moshi instance's
   * VariantOptionDTO adapter.
   */
  private val nullableListOfNullableVariantOptionDTOAdapter:
      JsonAdapter<List<VariantOptionDTO>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, VariantOptionDTO::class.java), emptySet(),
      "variantOptions")

  /**
   * List<PriceDto> adapter for volumePrices. It is separate from nullablePriceDtoAdapter, which
   * handles a single PriceDto; each element here is still converted by that same PriceDto mapping
   * from Moshi.
   */
  private val nullableListOfNullablePriceDtoAdapter: JsonAdapter<List<PriceDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PriceDto::class.java),
          emptySet(), "volumePrices")

  /**
   * Returns the fixed label "GeneratedJsonAdapter(ProductDto)" and never includes any property
   * values. The capacity of 32 matches the label exactly: 20 characters, one parenthesis, 10
   * characters, and the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter").append('(').append("ProductDto").append(')')
  }

  /**
   * Expects the reader to be positioned at the start of a JSON object. A top-level JSON null is
   * not accepted here, because beginObject requires an object; callers that need to read null
   * should use nullSafe() on this adapter. If any nested adapter throws, no ProductDto is
   * returned.
   */
  override fun fromJson(reader: JsonReader): ProductDto {
    // Every local starts as null, so a key that is absent from the JSON yields the same null as a
    // key whose value is an explicit JSON null. Callers cannot tell the two cases apart
    // afterwards.
    var availableForPickup: Boolean? = null
    var availableVariantCount: Int? = null
    var averageRating: Double? = null
    var awardWinning: String? = null
    var badges: List<BadgeDto>? = null
    var baseOptimumPoints: Int? = null
    var baseOptions: List<BaseOptionDto>? = null
    var baseProduct: String? = null
    var bonusOptimumPoints: Int? = null
    var bonusOptimumPointsText: String? = null
    var brandCode: String? = null
    var brandName: String? = null
    var brandUrl: String? = null
    var categories: List<CategoryDto>? = null
    var chanelSubBrand: String? = null
    var classifications: List<ClassificationDto>? = null
    var code: String? = null
    var configurable: Boolean? = null
    var configuratorType: String? = null
    var dealBadge: String? = null
    var defaultVariantId: String? = null
    var description: String? = null
    var editorialColor: String? = null
    var effectivePrice: PriceDto? = null
    var effectiveVariantPrice: PriceDto? = null
    var featuresBenefit: String? = null
    var flavourAndScent: String? = null
    var futureStocks: List<FutureStockDto>? = null
    var giftWithPurchaseLabel: String? = null
    var greyImages: List<ImageDTO>? = null
    var holidayGiftValue: Int? = null
    var howToApply: String? = null
    var images: List<ImageDTO>? = null
    var ingredients: String? = null
    var isDermSkincare: Boolean? = null
    var isDisclaimerRequired: Boolean? = null
    var isFavouriteProduct: Boolean? = null
    var isGiftWithPurchaseOutOfStock: Boolean? = null
    var isLuxury: Boolean? = null
    var isOutOfStock: Boolean? = null
    var isScheduleThree: Boolean? = null
    var isThoughtfulChoices: Boolean? = null
    var loyaltyBadge: String? = null
    var manufacturer: String? = null
    var maxAddToCartQuantity: Int? = null
    var maxOrderQuantity: Int? = null
    var modernizedSelverelData: ModernizedSelverelDto? = null
    var selverelData: SelverelDto? = null
    var selverelEnabled: Boolean? = null
    var multiBadges: List<BadgeDto>? = null
    var multidimensional: Boolean? = null
    var name: String? = null
    var normalizedColor: String? = null
    var numberOfReviews: Int? = null
    var optimumPromoText: String? = null
    var optimumPromotions: List<PromotionDto>? = null
    var pm3PromoDescription: String? = null
    var pm3PromoLabel: String? = null
    var potentialPromotions: List<PromotionDto>? = null
    var price: PriceDto? = null
    var priceRange: PriceRangeDto? = null
    var productCatalog: String? = null
    var productReferences: List<ProductReferenceDto>? = null
    var productType: String? = null
    var purchasable: Boolean? = null
    var pwpBrandUrl: String? = null
    var pwpThresholdPrice: PriceDto? = null
    var rank: Int? = null
    var reviewCount: Int? = null
    var reviews: List<ReviewDto>? = null
    var rmpProductData: RmpProductDto? = null
    var sample: Boolean? = null
    var size: String? = null
    var specialPrice: PriceDto? = null
    var stock: StockDto? = null
    var summary: String? = null
    var swatchColor: String? = null
    var swatchImage: String? = null
    var tags: List<String>? = null
    var textBadge: String? = null
    var typeAheadImageUrl: String? = null
    var uom: String? = null
    var url: String? = null
    var variantDetailsDto: VariantDetailsDto? = null
    var variantMatrix: List<VariantMatrixElementDto>? = null
    var variantOptions: List<VariantOptionDTO>? = null
    var variantPosition: Int? = null
    var variantPrice: PriceDto? = null
    var variantProductType: String? = null
    var variantType: String? = null
    var variantUnitDescription: String? = null
    var videoThumbnailImageExtension: String? = null
    var videoThumbnailImageUrl: String? = null
    var videoUrl: String? = null
    var volumePrices: List<PriceDto>? = null
    var volumePricesFlag: Boolean? = null
    var redemptionInstructions: String? = null
    var termsAndConditions: String? = null
    // Consumes the opening brace. From here until endObject, the reader moves through name and
    // value pairs.
    reader.beginObject()
    // Keeps looping until the object's closing brace. Keys may come in any order, and a key that
    // appears twice is simply read twice.
    while (reader.hasNext()) {
      // On a match, selectName consumes the key and returns its index, leaving the reader on the
      // value. That value must then be consumed by exactly one adapter call, or the next pass of
      // the loop would read it as a key.
      when (reader.selectName(this.options)) {
        // Each branch assigns its local, so when a key is repeated the last value wins. For
        // example, availableForPickup true followed later by availableForPickup false produces
        // false.
        0 -> availableForPickup = this.nullableBooleanAdapter.fromJson(reader)
        1 -> availableVariantCount = this.nullableIntAdapter.fromJson(reader)
        2 -> averageRating = this.nullableDoubleAdapter.fromJson(reader)
        3 -> awardWinning = this.nullableStringAdapter.fromJson(reader)
        // A JSON null here gives a null list, not an empty one, while an empty array [] gives an
        // empty list. Callers see these as two different values.
        4 -> badges = this.nullableListOfNullableBadgeDtoAdapter.fromJson(reader)
        5 -> baseOptimumPoints = this.nullableIntAdapter.fromJson(reader)
        6 -> baseOptions = this.nullableListOfNullableBaseOptionDtoAdapter.fromJson(reader)
        7 -> baseProduct = this.nullableStringAdapter.fromJson(reader)
        8 -> bonusOptimumPoints = this.nullableIntAdapter.fromJson(reader)
        9 -> bonusOptimumPointsText = this.nullableStringAdapter.fromJson(reader)
        10 -> brandCode = this.nullableStringAdapter.fromJson(reader)
        11 -> brandName = this.nullableStringAdapter.fromJson(reader)
        12 -> brandUrl = this.nullableStringAdapter.fromJson(reader)
        13 -> categories = this.nullableListOfNullableCategoryDtoAdapter.fromJson(reader)
        14 -> chanelSubBrand = this.nullableStringAdapter.fromJson(reader)
        // The classifications branch and every other list branch pass the whole JSON array to the
        // list adapter. That adapter loops over the elements itself, so this loop advances by one
        // key and one value.
        15 -> classifications =
          this.nullableListOfNullableClassificationDtoAdapter.fromJson(reader)

        16 -> code = this.nullableStringAdapter.fromJson(reader)
        17 -> configurable = this.nullableBooleanAdapter.fromJson(reader)
        18 -> configuratorType = this.nullableStringAdapter.fromJson(reader)
        19 -> dealBadge = this.nullableStringAdapter.fromJson(reader)
        20 -> defaultVariantId = this.nullableStringAdapter.fromJson(reader)
        21 -> description = this.nullableStringAdapter.fromJson(reader)
        22 -> editorialColor = this.nullableStringAdapter.fromJson(reader)
        // effectivePrice is read through the same PriceDto adapter used by branches 24, 59, 66, 73
        // and 87.
        23 -> effectivePrice = this.nullablePriceDtoAdapter.fromJson(reader)
        24 -> effectiveVariantPrice = this.nullablePriceDtoAdapter.fromJson(reader)
        25 -> featuresBenefit = this.nullableStringAdapter.fromJson(reader)
        26 -> flavourAndScent = this.nullableStringAdapter.fromJson(reader)
        27 -> futureStocks = this.nullableListOfNullableFutureStockDtoAdapter.fromJson(reader)
        28 -> giftWithPurchaseLabel = this.nullableStringAdapter.fromJson(reader)
        29 -> greyImages = this.nullableListOfNullableImageDTOAdapter.fromJson(reader)
        30 -> holidayGiftValue = this.nullableIntAdapter.fromJson(reader)
        31 -> howToApply = this.nullableStringAdapter.fromJson(reader)
        // images and greyImages (branch 29) are read with the same ImageDTO list adapter but
        // stored in separate locals.
        32 -> images = this.nullableListOfNullableImageDTOAdapter.fromJson(reader)
        33 -> ingredients = this.nullableStringAdapter.fromJson(reader)
        34 -> isDermSkincare = this.nullableBooleanAdapter.fromJson(reader)
        35 -> isDisclaimerRequired = this.nullableBooleanAdapter.fromJson(reader)
        36 -> isFavouriteProduct = this.nullableBooleanAdapter.fromJson(reader)
        37 -> isGiftWithPurchaseOutOfStock = this.nullableBooleanAdapter.fromJson(reader)
        38 -> isLuxury = this.nullableBooleanAdapter.fromJson(reader)
        39 -> isOutOfStock = this.nullableBooleanAdapter.fromJson(reader)
        40 -> isScheduleThree = this.nullableBooleanAdapter.fromJson(reader)
        41 -> isThoughtfulChoices = this.nullableBooleanAdapter.fromJson(reader)
        42 -> loyaltyBadge = this.nullableStringAdapter.fromJson(reader)
        43 -> manufacturer = this.nullableStringAdapter.fromJson(reader)
        44 -> maxAddToCartQuantity = this.nullableIntAdapter.fromJson(reader)
        45 -> maxOrderQuantity = this.nullableIntAdapter.fromJson(reader)
        // Index 46 is modernizedSelverelData and 47 is selverelData. Their values have different
        // types, so swapping the two indices would make the nested adapter fail or misread the
        // object.
        46 ->
          modernizedSelverelData = this.nullableModernizedSelverelDtoAdapter.fromJson(reader)

        47 -> selverelData = this.nullableSelverelDtoAdapter.fromJson(reader)
        48 -> selverelEnabled = this.nullableBooleanAdapter.fromJson(reader)
        // multiBadges reuses the badges list adapter from branch 4.
        49 -> multiBadges = this.nullableListOfNullableBadgeDtoAdapter.fromJson(reader)
        50 -> multidimensional = this.nullableBooleanAdapter.fromJson(reader)
        51 -> name = this.nullableStringAdapter.fromJson(reader)
        52 -> normalizedColor = this.nullableStringAdapter.fromJson(reader)
        53 -> numberOfReviews = this.nullableIntAdapter.fromJson(reader)
        54 -> optimumPromoText = this.nullableStringAdapter.fromJson(reader)
        // optimumPromotions and potentialPromotions (branch 58) share one PromotionDto list
        // adapter.
        55 -> optimumPromotions = this.nullableListOfNullablePromotionDtoAdapter.fromJson(reader)
        56 -> pm3PromoDescription = this.nullableStringAdapter.fromJson(reader)
        57 -> pm3PromoLabel = this.nullableStringAdapter.fromJson(reader)
        58 ->
          potentialPromotions = this.nullableListOfNullablePromotionDtoAdapter.fromJson(reader)

        59 -> price = this.nullablePriceDtoAdapter.fromJson(reader)
        60 -> priceRange = this.nullablePriceRangeDtoAdapter.fromJson(reader)
        61 -> productCatalog = this.nullableStringAdapter.fromJson(reader)
        62 ->
          productReferences = this.nullableListOfNullableProductReferenceDtoAdapter.fromJson(reader)

        63 -> productType = this.nullableStringAdapter.fromJson(reader)
        64 -> purchasable = this.nullableBooleanAdapter.fromJson(reader)
        65 -> pwpBrandUrl = this.nullableStringAdapter.fromJson(reader)
        66 -> pwpThresholdPrice = this.nullablePriceDtoAdapter.fromJson(reader)
        67 -> rank = this.nullableIntAdapter.fromJson(reader)
        68 -> reviewCount = this.nullableIntAdapter.fromJson(reader)
        69 -> reviews = this.nullableListOfNullableReviewDtoAdapter.fromJson(reader)
        70 -> rmpProductData = this.nullableRmpProductDtoAdapter.fromJson(reader)
        71 -> sample = this.nullableBooleanAdapter.fromJson(reader)
        72 -> size = this.nullableStringAdapter.fromJson(reader)
        73 -> specialPrice = this.nullablePriceDtoAdapter.fromJson(reader)
        74 -> stock = this.nullableStockDtoAdapter.fromJson(reader)
        75 -> summary = this.nullableStringAdapter.fromJson(reader)
        76 -> swatchColor = this.nullableStringAdapter.fromJson(reader)
        77 -> swatchImage = this.nullableStringAdapter.fromJson(reader)
        78 -> tags = this.nullableListOfNullableStringAdapter.fromJson(reader)
        79 -> textBadge = this.nullableStringAdapter.fromJson(reader)
        80 -> typeAheadImageUrl = this.nullableStringAdapter.fromJson(reader)
        81 -> uom = this.nullableStringAdapter.fromJson(reader)
        82 -> url = this.nullableStringAdapter.fromJson(reader)
        83 -> variantDetailsDto = this.nullableVariantDetailsDtoAdapter.fromJson(reader)
        84 -> variantMatrix =
          this.nullableListOfNullableVariantMatrixElementDtoAdapter.fromJson(reader)

        85 -> variantOptions = this.nullableListOfNullableVariantOptionDTOAdapter.fromJson(reader)
        86 -> variantPosition = this.nullableIntAdapter.fromJson(reader)
        87 -> variantPrice = this.nullablePriceDtoAdapter.fromJson(reader)
        88 -> variantProductType = this.nullableStringAdapter.fromJson(reader)
        89 -> variantType = this.nullableStringAdapter.fromJson(reader)
        90 -> variantUnitDescription = this.nullableStringAdapter.fromJson(reader)
        91 -> videoThumbnailImageExtension = this.nullableStringAdapter.fromJson(reader)
        92 -> videoThumbnailImageUrl = this.nullableStringAdapter.fromJson(reader)
        93 -> videoUrl = this.nullableStringAdapter.fromJson(reader)
        94 -> volumePrices = this.nullableListOfNullablePriceDtoAdapter.fromJson(reader)
        95 -> volumePricesFlag = this.nullableBooleanAdapter.fromJson(reader)
        96 -> redemptionInstructions = this.nullableStringAdapter.fromJson(reader)
        97 -> termsAndConditions = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // With -1, selectName has not consumed the key, so skipName removes it first. Then
          // skipValue discards the whole value, including any nested object or array. Without both
          // calls, an unknown key would leave the reader out of step for the rest of the object.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which leaves the reader positioned after this object so that a
    // caller reading an enclosing array or object can continue.
    reader.endObject()
    // Every argument is a nullable local, so ProductDto must accept null for all 98 parameters.
    // Named arguments keep each value tied to its parameter, whatever order the constructor
    // declares them in.
    return ProductDto(
        availableForPickup = availableForPickup,
        availableVariantCount = availableVariantCount,
        averageRating = averageRating,
        awardWinning = awardWinning,
        badges = badges,
        baseOptimumPoints = baseOptimumPoints,
        baseOptions = baseOptions,
        baseProduct = baseProduct,
        bonusOptimumPoints = bonusOptimumPoints,
        bonusOptimumPointsText = bonusOptimumPointsText,
        brandCode = brandCode,
        brandName = brandName,
        brandUrl = brandUrl,
        categories = categories,
        chanelSubBrand = chanelSubBrand,
        classifications = classifications,
        code = code,
        configurable = configurable,
        configuratorType = configuratorType,
        dealBadge = dealBadge,
        defaultVariantId = defaultVariantId,
        description = description,
        editorialColor = editorialColor,
        effectivePrice = effectivePrice,
        effectiveVariantPrice = effectiveVariantPrice,
        featuresBenefit = featuresBenefit,
        flavourAndScent = flavourAndScent,
        futureStocks = futureStocks,
        giftWithPurchaseLabel = giftWithPurchaseLabel,
        greyImages = greyImages,
        holidayGiftValue = holidayGiftValue,
        howToApply = howToApply,
        images = images,
        ingredients = ingredients,
        isDermSkincare = isDermSkincare,
        isDisclaimerRequired = isDisclaimerRequired,
        isFavouriteProduct = isFavouriteProduct,
        isGiftWithPurchaseOutOfStock = isGiftWithPurchaseOutOfStock,
        isLuxury = isLuxury,
        isOutOfStock = isOutOfStock,
        isScheduleThree = isScheduleThree,
        isThoughtfulChoices = isThoughtfulChoices,
        loyaltyBadge = loyaltyBadge,
        manufacturer = manufacturer,
        maxAddToCartQuantity = maxAddToCartQuantity,
        maxOrderQuantity = maxOrderQuantity,
        modernizedSelverelData = modernizedSelverelData,
        selverelData = selverelData,
        selverelEnabled = selverelEnabled,
        multiBadges = multiBadges,
        multidimensional = multidimensional,
        name = name,
        normalizedColor = normalizedColor,
        numberOfReviews = numberOfReviews,
        optimumPromoText = optimumPromoText,
        optimumPromotions = optimumPromotions,
        pm3PromoDescription = pm3PromoDescription,
        pm3PromoLabel = pm3PromoLabel,
        potentialPromotions = potentialPromotions,
        price = price,
        priceRange = priceRange,
        productCatalog = productCatalog,
        productReferences = productReferences,
        productType = productType,
        purchasable = purchasable,
        pwpBrandUrl = pwpBrandUrl,
        pwpThresholdPrice = pwpThresholdPrice,
        rank = rank,
        reviewCount = reviewCount,
        reviews = reviews,
        rmpProductData = rmpProductData,
        sample = sample,
        size = size,
        specialPrice = specialPrice,
        stock = stock,
        summary = summary,
        swatchColor = swatchColor,
        swatchImage = swatchImage,
        tags = tags,
        textBadge = textBadge,
        typeAheadImageUrl = typeAheadImageUrl,
        uom = uom,
        url = url,
        variantDetailsDto = variantDetailsDto,
        variantMatrix = variantMatrix,
        variantOptions = variantOptions,
        variantPosition = variantPosition,
        variantPrice = variantPrice,
        variantProductType = variantProductType,
        variantType = variantType,
        variantUnitDescription = variantUnitDescription,
        videoThumbnailImageExtension = videoThumbnailImageExtension,
        videoThumbnailImageUrl = videoThumbnailImageUrl,
        videoUrl = videoUrl,
        volumePrices = volumePrices,
        volumePricesFlag = volumePricesFlag,
        redemptionInstructions = redemptionInstructions,
        termsAndConditions = termsAndConditions
    )
  }

  /**
   * Writes a single JSON object whose keys come in the same order as the options table. Because
   * fromJson accepts any key order, output from this method can be read back by fromJson with
   * every property mapped the same way.
   */
  override fun toJson(writer: JsonWriter, value_: ProductDto?) {
    // A null ProductDto is rejected rather than written as JSON null. Wrapping the adapter with
    // nullSafe() handles null before this method is ever reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each property is written as a name call followed by one value call. Where a property is
    // null, the nullable adapter writes a JSON null, and whether that name and null pair actually
    // appears in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("availableForPickup")
    // The boxed Boolean adapter writes true, false or null. A round trip through fromJson gives
    // back the same value.
    this.nullableBooleanAdapter.toJson(writer, value_.availableForPickup)
    writer.name("availableVariantCount")
    this.nullableIntAdapter.toJson(writer, value_.availableVariantCount)
    writer.name("averageRating")
    // averageRating is written as a JSON number by the Double adapter.
    this.nullableDoubleAdapter.toJson(writer, value_.averageRating)
    writer.name("awardWinning")
    this.nullableStringAdapter.toJson(writer, value_.awardWinning)
    writer.name("badges")
    // The badges list is written as a JSON array, with each element produced by the BadgeDto
    // adapter; a null list goes out as null, not as [].
    this.nullableListOfNullableBadgeDtoAdapter.toJson(writer, value_.badges)
    writer.name("baseOptimumPoints")
    this.nullableIntAdapter.toJson(writer, value_.baseOptimumPoints)
    writer.name("baseOptions")
    this.nullableListOfNullableBaseOptionDtoAdapter.toJson(writer, value_.baseOptions)
    writer.name("baseProduct")
    this.nullableStringAdapter.toJson(writer, value_.baseProduct)
    writer.name("bonusOptimumPoints")
    this.nullableIntAdapter.toJson(writer, value_.bonusOptimumPoints)
    writer.name("bonusOptimumPointsText")
    this.nullableStringAdapter.toJson(writer, value_.bonusOptimumPointsText)
    writer.name("brandCode")
    this.nullableStringAdapter.toJson(writer, value_.brandCode)
    writer.name("brandName")
    this.nullableStringAdapter.toJson(writer, value_.brandName)
    writer.name("brandUrl")
    this.nullableStringAdapter.toJson(writer, value_.brandUrl)
    writer.name("categories")
    this.nullableListOfNullableCategoryDtoAdapter.toJson(writer, value_.categories)
    writer.name("chanelSubBrand")
    this.nullableStringAdapter.toJson(writer, value_.chanelSubBrand)
    writer.name("classifications")
    this.nullableListOfNullableClassificationDtoAdapter.toJson(writer, value_.classifications)
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("configurable")
    this.nullableBooleanAdapter.toJson(writer, value_.configurable)
    writer.name("configuratorType")
    this.nullableStringAdapter.toJson(writer, value_.configuratorType)
    writer.name("dealBadge")
    this.nullableStringAdapter.toJson(writer, value_.dealBadge)
    writer.name("defaultVariantId")
    this.nullableStringAdapter.toJson(writer, value_.defaultVariantId)
    writer.name("description")
    this.nullableStringAdapter.toJson(writer, value_.description)
    writer.name("editorialColor")
    this.nullableStringAdapter.toJson(writer, value_.editorialColor)
    writer.name("effectivePrice")
    // effectivePrice and effectiveVariantPrice go through the same PriceDto adapter, so each is
    // written as a nested object with the same layout.
    this.nullablePriceDtoAdapter.toJson(writer, value_.effectivePrice)
    writer.name("effectiveVariantPrice")
    this.nullablePriceDtoAdapter.toJson(writer, value_.effectiveVariantPrice)
    writer.name("featuresBenefit")
    this.nullableStringAdapter.toJson(writer, value_.featuresBenefit)
    writer.name("flavourAndScent")
    this.nullableStringAdapter.toJson(writer, value_.flavourAndScent)
    writer.name("futureStocks")
    this.nullableListOfNullableFutureStockDtoAdapter.toJson(writer, value_.futureStocks)
    writer.name("giftWithPurchaseLabel")
    this.nullableStringAdapter.toJson(writer, value_.giftWithPurchaseLabel)
    writer.name("greyImages")
    // greyImages and images are both written with the ImageDTO list adapter, as two separate keys.
    this.nullableListOfNullableImageDTOAdapter.toJson(writer, value_.greyImages)
    writer.name("holidayGiftValue")
    this.nullableIntAdapter.toJson(writer, value_.holidayGiftValue)
    writer.name("howToApply")
    this.nullableStringAdapter.toJson(writer, value_.howToApply)
    writer.name("images")
    this.nullableListOfNullableImageDTOAdapter.toJson(writer, value_.images)
    writer.name("ingredients")
    this.nullableStringAdapter.toJson(writer, value_.ingredients)
    writer.name("isDermSkincare")
    this.nullableBooleanAdapter.toJson(writer, value_.isDermSkincare)
    writer.name("isDisclaimerRequired")
    this.nullableBooleanAdapter.toJson(writer, value_.isDisclaimerRequired)
    writer.name("isFavouriteProduct")
    this.nullableBooleanAdapter.toJson(writer, value_.isFavouriteProduct)
    writer.name("isGiftWithPurchaseOutOfStock")
    this.nullableBooleanAdapter.toJson(writer, value_.isGiftWithPurchaseOutOfStock)
    writer.name("isLuxury")
    this.nullableBooleanAdapter.toJson(writer, value_.isLuxury)
    writer.name("isOutOfStock")
    this.nullableBooleanAdapter.toJson(writer, value_.isOutOfStock)
    writer.name("isScheduleThree")
    this.nullableBooleanAdapter.toJson(writer, value_.isScheduleThree)
    writer.name("isThoughtfulChoices")
    this.nullableBooleanAdapter.toJson(writer, value_.isThoughtfulChoices)
    writer.name("loyaltyBadge")
    this.nullableStringAdapter.toJson(writer, value_.loyaltyBadge)
    writer.name("manufacturer")
    this.nullableStringAdapter.toJson(writer, value_.manufacturer)
    writer.name("maxAddToCartQuantity")
    this.nullableIntAdapter.toJson(writer, value_.maxAddToCartQuantity)
    writer.name("maxOrderQuantity")
    this.nullableIntAdapter.toJson(writer, value_.maxOrderQuantity)
    writer.name("modernizedSelverelData")
    // The two selverel objects are written under separate keys with their own adapters, matching
    // indices 46 and 47 on the read side.
    this.nullableModernizedSelverelDtoAdapter.toJson(writer, value_.modernizedSelverelData)
    writer.name("selverelData")
    this.nullableSelverelDtoAdapter.toJson(writer, value_.selverelData)
    writer.name("selverelEnabled")
    this.nullableBooleanAdapter.toJson(writer, value_.selverelEnabled)
    writer.name("multiBadges")
    this.nullableListOfNullableBadgeDtoAdapter.toJson(writer, value_.multiBadges)
    writer.name("multidimensional")
    this.nullableBooleanAdapter.toJson(writer, value_.multidimensional)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("normalizedColor")
    this.nullableStringAdapter.toJson(writer, value_.normalizedColor)
    writer.name("numberOfReviews")
    this.nullableIntAdapter.toJson(writer, value_.numberOfReviews)
    writer.name("optimumPromoText")
    this.nullableStringAdapter.toJson(writer, value_.optimumPromoText)
    writer.name("optimumPromotions")
    this.nullableListOfNullablePromotionDtoAdapter.toJson(writer, value_.optimumPromotions)
    writer.name("pm3PromoDescription")
    this.nullableStringAdapter.toJson(writer, value_.pm3PromoDescription)
    writer.name("pm3PromoLabel")
    this.nullableStringAdapter.toJson(writer, value_.pm3PromoLabel)
    writer.name("potentialPromotions")
    this.nullableListOfNullablePromotionDtoAdapter.toJson(writer, value_.potentialPromotions)
    writer.name("price")
    this.nullablePriceDtoAdapter.toJson(writer, value_.price)
    writer.name("priceRange")
    this.nullablePriceRangeDtoAdapter.toJson(writer, value_.priceRange)
    writer.name("productCatalog")
    this.nullableStringAdapter.toJson(writer, value_.productCatalog)
    writer.name("productReferences")
    // productReferences is written as an array, with each element converted by the
    // ProductReferenceDto adapter.
    this.nullableListOfNullableProductReferenceDtoAdapter.toJson(writer,
        value_.productReferences)

    writer.name("productType")
    this.nullableStringAdapter.toJson(writer, value_.productType)
    writer.name("purchasable")
    this.nullableBooleanAdapter.toJson(writer, value_.purchasable)
    writer.name("pwpBrandUrl")
    this.nullableStringAdapter.toJson(writer, value_.pwpBrandUrl)
    writer.name("pwpThresholdPrice")
    // pwpThresholdPrice refers to the same nullablePriceDtoAdapter property as the other price
    // fields.
    nullablePriceDtoAdapter.toJson(writer, value_.pwpThresholdPrice)
    writer.name("rank")
    this.nullableIntAdapter.toJson(writer, value_.rank)
    writer.name("reviewCount")
    this.nullableIntAdapter.toJson(writer, value_.reviewCount)
    writer.name("reviews")
    this.nullableListOfNullableReviewDtoAdapter.toJson(writer, value_.reviews)
    writer.name("rmpProductData")
    this.nullableRmpProductDtoAdapter.toJson(writer, value_.rmpProductData)
    writer.name("sample")
    this.nullableBooleanAdapter.toJson(writer, value_.sample)
    writer.name("size")
    this.nullableStringAdapter.toJson(writer, value_.size)
    writer.name("specialPrice")
    this.nullablePriceDtoAdapter.toJson(writer, value_.specialPrice)
    writer.name("stock")
    this.nullableStockDtoAdapter.toJson(writer, value_.stock)
    writer.name("summary")
    this.nullableStringAdapter.toJson(writer, value_.summary)
    writer.name("swatchColor")
    this.nullableStringAdapter.toJson(writer, value_.swatchColor)
    writer.name("swatchImage")
    this.nullableStringAdapter.toJson(writer, value_.swatchImage)
    writer.name("tags")
    // tags is written as an array of strings.
    this.nullableListOfNullableStringAdapter.toJson(writer, value_.tags)
    writer.name("textBadge")
    this.nullableStringAdapter.toJson(writer, value_.textBadge)
    writer.name("typeAheadImageUrl")
    this.nullableStringAdapter.toJson(writer, value_.typeAheadImageUrl)
    writer.name("uom")
    this.nullableStringAdapter.toJson(writer, value_.uom)
    writer.name("url")
    this.nullableStringAdapter.toJson(writer, value_.url)
    writer.name("variantDetailsDto")
    this.nullableVariantDetailsDtoAdapter.toJson(writer, value_.variantDetailsDto)
    writer.name("variantMatrix")
    // variantMatrix is written as an array, with each element converted by the
    // VariantMatrixElementDto adapter.
    this.nullableListOfNullableVariantMatrixElementDtoAdapter.toJson(writer,
        value_.variantMatrix)

    writer.name("variantOptions")
    this.nullableListOfNullableVariantOptionDTOAdapter.toJson(writer, value_.variantOptions)
    writer.name("variantPosition")
    this.nullableIntAdapter.toJson(writer, value_.variantPosition)
    writer.name("variantPrice")
    this.nullablePriceDtoAdapter.toJson(writer, value_.variantPrice)
    writer.name("variantProductType")
    this.nullableStringAdapter.toJson(writer, value_.variantProductType)
    writer.name("variantType")
    this.nullableStringAdapter.toJson(writer, value_.variantType)
    writer.name("variantUnitDescription")
    this.nullableStringAdapter.toJson(writer, value_.variantUnitDescription)
    writer.name("videoThumbnailImageExtension")
    this.nullableStringAdapter.toJson(writer, value_.videoThumbnailImageExtension)
    writer.name("videoThumbnailImageUrl")
    this.nullableStringAdapter.toJson(writer, value_.videoThumbnailImageUrl)
    writer.name("videoUrl")
    this.nullableStringAdapter.toJson(writer, value_.videoUrl)
    writer.name("volumePrices")
    // volumePrices is written with the list adapter, which applies the PriceDto mapping to each
    // element.
    this.nullableListOfNullablePriceDtoAdapter.toJson(writer, value_.volumePrices)
    writer.name("volumePricesFlag")
    this.nullableBooleanAdapter.toJson(writer, value_.volumePricesFlag)
    writer.name("redemptionInstructions")
    this.nullableStringAdapter.toJson(writer, value_.redemptionInstructions)
    writer.name("termsAndConditions")
    this.nullableStringAdapter.toJson(writer, value_.termsAndConditions)
    // Closes the object opened at the start. Adding a property means adding a matching name and
    // value pair before this call, an entry in options, and a fromJson branch with the right
    // index.
    writer.endObject()
  }
}
