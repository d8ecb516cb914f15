/*
 * Builds a ProductTileAnalyticsData from a ProductTileUiState by running one private mapper per
 * schema and copying the sponsorship flags. Each mapper reads only from the tile state, so they
 * share no state and need no call order. Without a sponsored creative, the required ad IDs fall
 * back to blank strings and the optional ad fields stay null. Without component or model
 * analytics, those schema fields are null. A member-only price, when present, takes precedence
 * over the regular price in the product schema.
 */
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
 * Every field except articleNumber comes from sponsoredCreative. Only campaignId, adGroupId and
 * placementId get a non-null fallback.
 */
private fun ProductTileUiState.adSchema(): AdSchema {
    val sponsoredAnalytics = sponsoredCreative
    return AdSchema(
        campaignId = sponsoredAnalytics?.campaignId ?: "",
        adGroupId = sponsoredAnalytics?.adGroupId ?: "",
        adBrand = sponsoredAnalytics?.brand,
        placementId = sponsoredAnalytics?.placementId ?: "",
        articleNumber = articleNumber,
        servingId = sponsoredAnalytics?.servingId,
        creativeId = sponsoredAnalytics?.creativeId,
        keyword = sponsoredAnalytics?.keyword,
        encryptedCost = sponsoredAnalytics?.encryptedCost,
        targetKeyword = sponsoredAnalytics?.targetedKeyword,
        targetMatchType = sponsoredAnalytics?.matchType,
        targetPageType = sponsoredAnalytics?.targetPageType,
    )
}

/**
 * engine is read from the model analytics, not from componentAnalytics, so it can be set even when
 * the other four fields are null.
 */
private fun ProductTileUiState.componentSchema(): ComponentSchema =
    ComponentSchema(
        id = this.componentAnalytics?.id,
        type = this.componentAnalytics?.type,
        name = this.componentAnalytics?.name,
        numberOfChildren = this.componentAnalytics?.numberOfChildren,
        engine = this.analyticsData?.dsModel?.engine,
    )

/**
 * The profile name goes into type and the profile version into value. Both are null when
 * analyticsData or its dsModel is missing.
 */
private fun ProductTileUiState.dsModelSchema(): DsModelSchema =
    DsModelSchema(
        type = this.analyticsData?.dsModel?.profileName,
        value = this.analyticsData?.dsModel?.profileVersion,
    )

/**
 * When memberOnlyPrice is set, it becomes price, the regular price becomes wasPrice, and the
 * loyalty badge is member-price. Otherwise price and wasPrice are converted as they are, and a
 * pcoDeal gives pc-optimum. For example, memberOnlyPrice 3.99 with price 4.99 converts 3.99 as
 * price and 4.99 as wasPrice.
 */
private fun ProductTileUiState.productSchema(qty: Int): ProductSchema =
    ProductSchema(
        articleNumber = articleNumber,
        title = this.title.toKebabCase(),
        uom = uom ?: "",
        liam = productId,
        quantity = qty,
        loyaltyBadge = if (pricing.memberOnlyPrice != null) "member-price" else if (pcoDeal != null) "pc-optimum" else null,
        dealBadge = deal?.dealBadge,
        price = (if (pricing.memberOnlyPrice != null) pricing.memberOnlyPrice else pricing.price).toPriceFloat(),
        wasPrice = if (pricing.memberOnlyPrice != null) pricing.price.toPriceFloat() else pricing.wasPrice?.let { it.toPriceFloat() },
        brand = brand?.let { it.toKebabCase() },
        productIsSponsored = isComplementarySponsored || isSpotlightSponsored,
        catalog = offerType.value,
        seller = productVendor,
        productPosition = position
    )

/**
 * qty defaults to 1 and is used only for the product schema's quantity. isSponsoredCreative is
 * true exactly when sponsoredCreative is non-null.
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
