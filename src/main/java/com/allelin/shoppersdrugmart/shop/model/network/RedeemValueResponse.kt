/*
 * Carries a value as a formatted string and a BigDecimal; both are required.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class RedeemValueResponse(
    val formattedValue: String,
    val value: BigDecimal
)
