/*
 * Holds one variant option as parsed from JSON and maps it to the app model, where a null
 * variantApprovalStatus becomes an empty string and each absent price stays null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import com.allelin.shoppersdrugmart.shop.model.app.OrderHistoryVariantOption

@Keep
@JsonClass(generateAdapter = true)
data class OrderHistoryVariantOptionResponse(
    val code: String,
    val priceData: PriceResponse?,
    val specialPrice: PriceResponse?,
    val variantApprovalStatus: String?
) {
    fun toAppModel(): OrderHistoryVariantOption {
        return OrderHistoryVariantOption(
            code = code,
            specialPrice = specialPrice?.toAppModel(),
            variantApprovalStatus = variantApprovalStatus.orEmpty(),
            priceData = priceData?.toAppModel()
        )
    }
}
