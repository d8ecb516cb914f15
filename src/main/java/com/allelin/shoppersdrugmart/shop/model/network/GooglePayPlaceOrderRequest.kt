/*
 * Carries a cart id, an authorization flag and the payment details for placing an order.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GooglePayPlaceOrderRequest(
    val cartId: String,
    val isPaymentAuthorized: Boolean,
    val paymentWsDTO: PaymentWsDTO
)
