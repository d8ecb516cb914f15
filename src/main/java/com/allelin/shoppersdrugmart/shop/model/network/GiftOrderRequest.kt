/*
 * Holds an order's three gift options, read and written by GiftOrderRequestJsonAdapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GiftOrderRequest(
    val gift: Boolean,
    val giftMessage: String,
    val giftWrap: Boolean
)
