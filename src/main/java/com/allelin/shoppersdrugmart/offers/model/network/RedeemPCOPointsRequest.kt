/*
 * Request body pairing a loyaltyEcommIdentifier string with a nested RedeemPCOPointsValueRequest,
 * converted to JSON by Moshi.
 */
package com.allelin.shoppersdrugmart.offers.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemPCOPointsRequest(
        val loyaltyEcommIdentifier: String,
        val redeemValue: RedeemPCOPointsValueRequest
)
