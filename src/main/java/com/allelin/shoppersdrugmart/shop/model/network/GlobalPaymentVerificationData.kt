/*
 * Holds four required verification result strings, mapped as JSON by
 * GlobalPaymentVerificationDataJsonAdapter.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalPaymentVerificationData(
    val addressLine1Check: String,
    val addressPostalCodeCheck: String,
    val cvnCheck: String,
    val fraudFilterResults: String
)
