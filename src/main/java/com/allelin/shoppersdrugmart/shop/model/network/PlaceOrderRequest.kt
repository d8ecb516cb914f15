/*
 * Request body for placing an order on a cart, with an optional security code.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaceOrderRequest(
    val cartId: String,
    val isPaymentAuthorized: Boolean,
    val securityCode: String?
)
