/*
 * Holds the single integer nested under redeemValue in RedeemPCOPointsRequest JSON.
 */
package com.allelin.shoppersdrugmart.offers.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RedeemPCOPointsValueRequest(val value: Int)
