/*
 * Holds an optional cost model and rate, both as strings.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RMPProductDTOCreativeCost(
    val costModel: String?,
    val rate: String?
)
