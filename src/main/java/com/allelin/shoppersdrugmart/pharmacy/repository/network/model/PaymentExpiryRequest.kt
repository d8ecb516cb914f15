package com.allelin.shoppersdrugmart.pharmacy.repository.network.model

import androidx.annotation.Keep
import bs.JsonClass

/**
 * Both fields are required, and neither is range-checked here.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PaymentExpiryRequest(
    val expiryMonth: Int,
    val expiryYear: Int
)
