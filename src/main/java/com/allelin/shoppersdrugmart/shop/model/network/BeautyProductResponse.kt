/*
 * Turns a beauty product detail JSON payload into the app's BeautyProductDetails. Moshi builds the
 * data class from JSON, then toAppModel copies each field across and converts nested responses
 * into their app models. Several fields have defaults: averageRating, isLuxury, isDermSkincare,
 * selverelEnabled and holidayGiftValue fall back to them when their keys are missing.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import app.mapping.AppModelConvertible
import app.beauty.BeautyProductDetails
import app.utils.formatCount
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BeautyProductResponse(
  val averageRating: Float = 0f,
  val badges: List<BadgeResponse>?,
  val baseOptimumPoints: Int,
  val baseProduct: String,
  val bonusOptimumPoints: Int,
  val brandCode: String?,
  val brandName: String?,
  val code: String,
  val description: String?,
  val editorialColor: String?,
  val howToApply: String?,
  val images: List<ImageResponse>,
  val ingredients: String?,
  val isFavouriteProduct: Boolean,
  val manufacturer: String?,
  val maxOrderQuantity: Int,
  val name: String,
  val normalizedColor: String?,
  val price: PriceResponse,
  val purchasable: Boolean,
  val redemptionInstructions: String?,
  val sample: Boolean,
  val specialPrice: PriceResponse?,
  val stock: StockResponse,
  val swatchColor: String?,
  val termsAndConditions: String?,
  val url: String?,
  val variantOptions: List<VariantOptionResponse>?,
  val isLuxury: Boolean? = false,
  val isDermSkincare: Boolean? = false,
  val isScheduleThree: Boolean,
  val featuresBenefit: String?,
  val giftWithPurchaseLabel: String?,
  val bonusOptimumPointsText: String?,
  val optimumPromoText: String?,
  val pm3PromoLabel: String?,
  val pm3PromoDescription: String?,
  val pwpThresholdPrice: PriceResponse?,
  val selverelEnabled: Boolean = false,
  val potentialPromotions: List<PotentialPromotionsResponse>?,
  val optimumPromotions: List<OptimumPromotionsResponse>?,
  val reviewCount: Int?,
  val productType: String?,
  val priceRange: PriceRange?,
  val holidayGiftValue: Int? = null
) : AppModelConvertible<BeautyProductDetails> {

  // Nullable lists and prices stay null rather than becoming empty, so callers can tell missing
  // data apart from empty data. Most optional strings become "", but description and productType
  // keep their nulls.
  override fun toAppModel(): BeautyProductDetails {
    // Each variant option receives this product's code as it is mapped. priceRange is already an
    // app model type, so it is passed through unchanged.
    return BeautyProductDetails(
      code = code,
      averageRating = averageRating,
      badges = badges?.map { it.toAppModel() },
      baseOptimumPoints = baseOptimumPoints,
      baseProduct = baseProduct,
      bonusOptimumPoints = bonusOptimumPoints,
      brandCode = brandCode ?: "",
      brandName = brandName ?: "",
      description = description,
      editorialColor = editorialColor ?: "",
      howToApply = howToApply ?: "",
      images = images.map { it.toAppModel() },
      ingredients = ingredients ?: "",
      isFavouriteProduct = isFavouriteProduct,
      manufacturer = manufacturer ?: "",
      maxOrderQuantity = maxOrderQuantity,
      name = name,
      normalizedColor = normalizedColor ?: "",
      price = price.toAppModel(),
      purchasable = purchasable,
      redemptionInstructions = redemptionInstructions ?: "",
      sample = sample,
      specialPrice = specialPrice?.toAppModel(),
      stock = stock.toAppModel(),
      swatchColor = getColor(swatchColor),
      termsAndConditions = termsAndConditions ?: "",
      url = url ?: "",
      variantOptions = variantOptions?.map { it.toAppModel(code) },
      isLuxury = isLuxury ?: false,
      isDermSkincare = isDermSkincare ?: false,
      isScheduleThree = isScheduleThree,
      featuresBenefit = featuresBenefit ?: "",
      giftWithPurchaseLabel = giftWithPurchaseLabel ?: "",
      bonusOptimumPointsText = bonusOptimumPointsText ?: "",
      optimumPromoText = optimumPromoText ?: "",
      pm3PromoLabel = pm3PromoLabel ?: "",
      pm3PromoDescription = pm3PromoDescription ?: "",
      pwpThresholdPrice = pwpThresholdPrice?.toAppModel(),
      selverelEnabled = selverelEnabled,
      potentialPromotions = potentialPromotions?.map { it.toAppModel() },
      optimumPromotions = optimumPromotions?.map { it.toAppModel() },
      reviewCount = reviewCount?.let {
        // Only a present review count is formatted. A null reviewCount stays null through the safe
        // call.
        formatCount(it, true)
      },
      productType = productType,
      priceRange = priceRange,
      holidayGiftValue = holidayGiftValue
    )
  }
}
