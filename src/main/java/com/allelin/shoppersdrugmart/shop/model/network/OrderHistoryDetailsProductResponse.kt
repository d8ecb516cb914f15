/*
 * Holds one product line of an order-history details response as decoded from JSON, and turns it
 * into the app-side OrderHistoryProductDetails. Each nested response is mapped to its own app
 * model, and some nulls are settled along the way.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

import app.beauty.OrderHistoryProductDetails

@JsonClass(generateAdapter = true)
data class OrderHistoryDetailsProductResponse(
    val bonusOptimumPoints: Int,
    val baseOptions: List<OrderHistoryBaseOptionsResponse>?,
    val brandName: String?,
    val code: String,
    val baseProduct: String,
    val images: List<ImageResponse>,
    val name: String,
    val size: String?,
    val editorialColor: String?,
    val pwpThresholdPrice: PriceResponse?,
    val multiBadges: List<BadgeResponse>?,
    val productType: String?,
) {
    fun toAppModel(): OrderHistoryProductDetails {
        // Arguments are positional, so they must keep the order of OrderHistoryProductDetails'
        // constructor parameters. A missing baseOptions list becomes empty and a missing brandName
        // becomes empty text, while a missing multiBadges stays null.
        return OrderHistoryProductDetails(
            bonusOptimumPoints,
            baseOptions?.map { it.toAppModel() } ?: emptyList(),
            brandName.orEmpty(),
            code,
            baseProduct,
            images.map { it.toAppModel() },
            name,
            size,
            editorialColor,
            pwpThresholdPrice?.toAppModel(),
            multiBadges?.map { it.toAppModel() },
            productType,
        )
    }

}
