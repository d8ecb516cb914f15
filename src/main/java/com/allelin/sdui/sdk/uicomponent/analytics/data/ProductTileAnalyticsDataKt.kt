@file:JvmName("ProductTileAnalyticsDataKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.AdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.toKebabCase
import com.allelin.sdui.sdk.uicomponent.util.toPriceFloat

/**
 * With no sponsoredCreative, campaign, group and placement ids become empty strings and the other
 * ad fields null. adProductId is always the tile's articleNumber.
 */
private fun ProductTileUiState.adSchema(): AdSchema {
    val sponsoredAnalytics = sponsoredCreative
    return AdSchema(
        adCampaignId = sponsoredAnalytics?.campaignId ?: "",
        adGroupId = sponsoredAnalytics?.adGroupId ?: "",
        adCreativeBrand = sponsoredAnalytics?.brand,
        adPlacementId = sponsoredAnalytics?.placementId ?: "",
        adProductId = articleNumber,
        adServingId = sponsoredAnalytics?.servingId,
        adCreativeId = sponsoredAnalytics?.creativeId,
        adKeyword = sponsoredAnalytics?.keyword,
        adEncryptedCost = sponsoredAnalytics?.encryptedCost,
        adTargetedKeyword = sponsoredAnalytics?.targetedKeyword,
        adMatchType = sponsoredAnalytics?.matchType,
        adTargetPageType = sponsoredAnalytics?.targetPageType,
    )
}

/**
 * Every field is null when componentAnalytics is absent. googleDsEngine comes from analyticsData
 * instead.
 */
private fun ProductTileUiState.componentSchema(): ComponentSchema =
    ComponentSchema(
        componentId = this.componentAnalytics?.id,
        componentName = this.componentAnalytics?.type,
        position = this.componentAnalytics?.name,
        modulePosition = this.componentAnalytics?.numberOfChildren,
        googleDsEngine = this.analyticsData?.dsModel?.engine,
    )

private fun ProductTileUiState.dsModelSchema(): DsModelSchema =
    DsModelSchema(
        profileName = this.analyticsData?.dsModel?.profileName,
        profileVersion = this.analyticsData?.dsModel?.profileVersion,
    )

/**
 * A member-only price takes priority over the PC Optimum deal. For example, price 5.99 with member
 * price 4.99 reports "member-price", current 4.99 and previous 5.99. Without a member price,
 * previous is wasPrice or null. isSponsored is true if either sponsored flag is set.
 */
private fun ProductTileUiState.productSchema(qty: Int): ProductSchema =
    ProductSchema(
        articleNumber = articleNumber,
        title = toKebabCase(this.title),
        uom = uom ?: "",
        productId = productId,
        qty = qty,
        dealType = if (pricing.memberOnlyPrice != null) "member-price" else if (pcoDeal != null) "pc-optimum" else null,
        dealBadge = deal?.dealBadge,
        currentPrice = toPriceFloat(if (pricing.memberOnlyPrice != null) pricing.memberOnlyPrice else pricing.price),
        previousPrice = if (pricing.memberOnlyPrice != null) toPriceFloat(pricing.price) else pricing.wasPrice?.let { toPriceFloat(it) },
        productBrand = brand?.let { toKebabCase(it) },
        isSponsored = isComplementarySponsored || isSpotlightSponsored,
        offerType = offerType.value,
        productVendor = productVendor,
        productApiPosition = position
    )

/**
 * qty defaults to 1 when no quantity is given.
 */
fun ProductTileUiState.toProductTileAnalyticsData(qty: Int = 1): ProductTileAnalyticsData =
    ProductTileAnalyticsData(
        productSchema = productSchema(qty),
        adSchema = adSchema(),
        componentSchema = componentSchema(),
        isComplementarySponsored = isComplementarySponsored,
        isSpotlightSponsored = isSpotlightSponsored,
        dsModelSchema = dsModelSchema(),
        isSponsoredCreative = sponsoredCreative != null,
    )
