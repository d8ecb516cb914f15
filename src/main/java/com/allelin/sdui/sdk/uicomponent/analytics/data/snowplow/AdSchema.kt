/*
 * Holds an ad's campaign, placement and targeting fields, with a Moshi-generated JSON adapter, and
 * toSnowplowMap turns them into a map with snake_case keys.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import com.squareup.moshi.JsonClass

// This schema tracks ad campaign and placement information for the advertisement component.
@JsonClass(generateAdapter = true)
data class AdSchema(
    val campaignId: String = "",
    val adGroupId: String = "",
    val adBrand: String? = null,
    val placementId: String = "",
    val articleNumber: String? = null,
    val servingId: String? = null,
    val creativeId: String? = null,
    val keyword: String? = null,
    val encryptedCost: String? = null,
    val targetKeyword: String? = null,
    val targetMatchType: String? = null,
    val targetPageType: String? = null,
    val productArticleNumber: String? = null
) {
    /**
     * Null fields stay in the map as keys with null values. product_article_number takes
     * articleNumber unless it is null or blank, and otherwise falls back to productArticleNumber.
     * For example, articleNumber "  " with productArticleNumber "A1" gives "A1".
     */
    internal fun toSnowplowMap() = hashMapOf<String, Any?>(
        "campaign_id" to this.campaignId,
        "ad_group_id" to this.adGroupId,
        "brand" to this.adBrand,
        "placement_id" to this.placementId,
        "product_article_number" to (articleNumber?.ifBlank { null } ?: productArticleNumber),
        "serving_id" to this.servingId,
        "creative_id" to this.creativeId,
        "keyword" to this.keyword,
        "encrypted_cost" to this.encryptedCost,
        "target_keyword" to this.targetKeyword,
        "target_match_type" to this.targetMatchType,
        "target_page_type" to this.targetPageType,
    )
}
