/*
 * Models one promotion as JSON data with a required promotionType and optional texts, and passes
 * the four values unchanged, in order, to the OptimumPromotions view model.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass
import com.allelin.shoppersdrugmart.shop.model.view.OptimumPromotions

@JsonClass(generateAdapter = true)
data class OptimumPromotionsResponse(
    val title: String?,
    val description: String?,
    val promotionType: PromotionType,
    val endDate: String?
) {
    fun toAppModel() =
        OptimumPromotions(
            title,
            description,
            promotionType,
            endDate
        )
}
