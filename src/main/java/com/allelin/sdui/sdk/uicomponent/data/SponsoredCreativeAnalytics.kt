/*
 * Holds optional tracking fields for a sponsored creative, parsed from JSON; every field defaults
 * to null, so any missing key simply stays null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds this class's adapter at compile time instead of by reflection.
 */
@JsonClass(generateAdapter = true)
data class SponsoredCreativeAnalytics(
    val adGroupId: String? = null,
    val campaignId: String? = null,
    val placementId: String? = null,
    val encryptedCost: String? = null,
    val creativeId: String? = null,
    val servingId: String? = null,
    val keyword: String? = null,
    val brand: String? = null,
    val targetedKeyword: String? = null,
    val matchType: String? = null,
    val targetPageType: String? = null,
)
