/*
 * Carries an expiry month and an expiry year as two required integers, mapped to and from JSON.
 */
package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaymentExpiryRequest(
    val expiryMonth: Int,
    val expiryYear: Int
)
