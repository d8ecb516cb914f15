/*
 * Request body for adding a payment card, converted to and from JSON by
 * CustomerAddCardRequestJsonAdapter; only cardDetails may be null.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CustomerAddCardRequest(
    val billingAddress: BillingAddressRequest,
    val paymentExpiry: PaymentExpiryRequest,
    val operation: String,
    val token: String,
    val cardDetails: CardDetailsRequest?,
    val userId: String,
)
