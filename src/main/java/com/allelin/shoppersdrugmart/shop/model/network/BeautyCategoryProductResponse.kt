/*
 * Holds one product entry decoded from JSON by a Moshi-generated adapter, and converts it into the
 * app's BeautyProduct through toAppModel.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.allelin.shoppersdrugmart.shop.model.BeautyProduct
import com.squareup.moshi.JsonClass

/**
 * Only averageRating has a default, so it becomes 0 when the JSON omits it, while non-null fields
 * without defaults must be present.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BeautyCategoryProductResponse(
    val averageRating: Float = 0F,
    val brandName: String?,
    val code: String,
    val images: List<ImageResponse>,
    val isFavouriteProduct: Boolean,
    val isOutOfStock: Boolean,
    val name: String,
    val price: PriceResponse,
    val badges: List<BadgeResponse>?,
    val pm3PromoLabel: String?,
    val specialPrice: PriceResponse?,
    val priceRange: BeautyPriceRangeResponse?,
    val pwpThresholdPrice: PriceResponse?,
){
    /**
     * Takes the first badge's name and the first image's url; missing brand or image become empty
     * strings, while absent sale price, range and threshold stay null. For example, averageRating
     * 80 gives 80×5/100 = 4.0 stars.
     */
    fun toAppModel() = BeautyProduct(
        promoTag = badges?.firstOrNull()?.name,
        brand = brandName.orEmpty(),
        productCode = code,
        imageUrl = images.firstOrNull()?.url.orEmpty(),
        isFavourite = isFavouriteProduct,
        isOutOfStock = isOutOfStock,
        priceInNumber = price.value,
        productName = name,
        netPriceInString = price.formattedValue,
        promoDescription = pm3PromoLabel,
        // averageRating is a percentage; convert it to a five-star scale
        rating = averageRating.times(other = 5).div(other = 100),
        salePrice = specialPrice?.value,
        salePriceInString = specialPrice?.formattedValue,
        variantPriceRange = priceRange?.toAppModel(),
        lowestPrice = pwpThresholdPrice?.toAppModel()
    )
}
