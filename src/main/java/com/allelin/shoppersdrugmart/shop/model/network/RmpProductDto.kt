/*
 * Carries the eleven properties of one product record read from JSON; all are nullable, so a
 * payload may omit or null any of them.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RmpProductDto(
    val adFormatType: String?,
    val creativeId: String?,
    val creativeCampaignId: String?,
    val creativeAdGroupId: String?,
    val creativeCost: RMPProductDTOCreativeCost?,
    val targetAdType: String?,
    val target: String?,
    val searchType: String?,
    val adPlacementId: String?,
    val matchType: String?,
    val targetedKeyword: String?,
)
