/*
 * Holds one sponsored creative's format, ids, placement, cost, target, search and match details
 * and its RmpData; every field may be null.
 */
package app.beauty

data class SponsoredCreative(
    val adFormatType: String?,
    val creativeId: String?,
    val creativeCampaignId: String?,
    val creativeAdGroupId: String?,
    val creativePlacementId: String?,
    val creativeAdPlacementType: String?,
    val creativeCost: CreativeCost?,
    val targetAdType: String?,
    val target: String?,
    val searchType: String?,
    val rmpData: RmpData?,
    val matchType: String?,
    val targetedKeyword: String?
)
