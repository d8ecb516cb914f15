/*
 * Response describing a potential promotion; toAppModel copies its four fields, in order, into the
 * view-layer PotentialPromotions model.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.allelin.shoppersdrugmart.shop.model.view.PotentialPromotions
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PotentialPromotionsResponse(
    val title: String?,
    val description: String?,
    val promotionType: PromotionType,
    val endDate: String?
) {
    fun toAppModel() = PotentialPromotions(title, description, promotionType, endDate)
}
