/*
 * Describes a payment method and currency together with the client's display and environment
 * values. All of them are required, and Moshi maps them to JSON under their property names.
 */
package com.allelin.shoppersdrugmart.app.network.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckThreeDSRequest(
    val paymentMethodId: String,
    val currency: String,
    val challengeWindowSize: String,
    val acceptHeader: String,
    val colorDepth: String,
    val javaEnabled: Boolean,
    val javascriptEnabled: Boolean,
    val language: String,
    val screenHeight: Int,
    val screenWidth: Int,
    val timezoneOffset: Int,
    val userAgent: String
)
