/*
 * Carries the gift-wrap cost and its warning message, mapped through GiftOrderResponseJsonAdapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class GiftOrderResponse(
    val giftWrapCost: BigDecimal,
    val giftWrapWarningMessage: String
)
