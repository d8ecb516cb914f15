/*
 * Holds four optional ad-serving fields; any key missing from the JSON stays null.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RMPAuxiliaryDTO(
    val adServingId: String?,
    val adServingTimestamp: String?,
    val enabled: Boolean?,
    val success: Boolean?
)
