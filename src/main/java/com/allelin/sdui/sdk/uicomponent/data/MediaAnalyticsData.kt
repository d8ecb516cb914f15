/*
 * Holds the analytics values for one media placement, mapped to snake_case JSON keys. Every field
 * is a nullable string except creativeCost, which decoding requires to be present and non-null.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Parameters with a default may be missing from JSON. adGroupId, campaignId and adSize have no
 * default but still accept null.
 */
@JsonClass(generateAdapter = true)
data class MediaAnalyticsData(
    @Json(name = "ad_group_id") val adGroupId: String?,
    @Json(name = "campaign_id") val campaignId: String?,
    @Json(name = "serving_id") val servingId: String? = null,
    @Json(name = "creative_id") val creativeId: String? = null,
    @Json(name = "ad_unit_type") val adUnitType: String? = null,
    @Json(name = "ad_size") val adSize: String?,
    @Json(name = "creative_cost") val creativeCost: CreativeCost,
    val keyword: String? = null,
    @Json(name = "target_keyword") val targetKeyword: String? = null,
    @Json(name = "target_match_type") val targetMatchType: String? = null,
    @Json(name = "target_page_type") val targetPageType: String? = null,
    @Json(name = "product_article_number") val productArticleNumber: String? = null
)
