/*
 * Holds four nullable analytics identifiers; three map to snake_case JSON keys such as
 * ad_group_id, and Moshi generates its adapter.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAnalytics(
    val brand: String?,
    @Json(name = "ad_group_id") val adGroupId: String?,
    @Json(name = "campaign_id") val campaignId: String?,
    @Json(name = "placement_id") val placementId: String?
)
