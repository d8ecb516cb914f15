/*
 * Builds the analytics payload for a brand spotlight from its product tile collection state. The
 * entry point finds the tapped tile by product id and turns it into a product schema. It makes an
 * ad schema from the media analytics and a component schema from the spotlight state, then bundles
 * these with the generic analytics. getProductIndex gives the zero-based tile index used as the
 * component position, while getPosition gives a one-based position over the raw spotlight data.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.AdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.genericAnalyticsDataBuilder
import com.allelin.sdui.sdk.uicomponent.component.brandspotlight.ui.BrandSpotlightUiState
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.data.BrandSpotlightData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.toKebabCase
import com.allelin.sdui.sdk.uicomponent.util.toPriceFloat

/**
 * addCtaInformation adds the click element and CTA text to the component schema, and
 * addProductTileInformation adds the click element, child count and tile index.
 */
internal fun ProductTileCollectionUiState<BrandSpotlightUiState>.toBrandSpotlightAnalyticsData(
    productId: String? = null,
    sendCreativeId: Boolean = false,
    addCtaInformation: Boolean = false,
    addProductTileInformation: Boolean = false
): BrandSpotlightAnalyticsData {
    // When no tile has the given productId, the product schema is null; a null productId only
    // matches a tile whose own id is null.
    val productTileScheme = getProduct(productId)?.let {
        with(it) {
            // Title and brand are kebab-cased and quantity is fixed at 1; liam takes the requested
            // productId, which equals the matched tile's id.
            ProductSchema(
                articleNumber = articleNumber,
                title = title.toKebabCase(),
                uom = uom.orEmpty(),
                liam = productId,
                quantity = 1,
                loyaltyBadge = pcoDeal?.let { "pc-optimum" },
                dealBadge = deal?.dealBadge,
                price = pricing.price.toPriceFloat(),
                brand = brand?.toKebabCase(),
                productIsSponsored = isSpotlightSponsored,
                catalog = offerType.value,
                seller = productVendor,
                productPosition = position
            )
        }
    }

    // The media analytics fill the ad schema; it has no field for the CTA text (sendCreativeId).
    val mediaScheme = additionalUiState?.brandSpotlightAnalytics?.mediaAnalytics?.let {
        // The creative id is filled from the media analytics' brand, and missing values become
        // empty strings.
        AdSchema(
            campaignId = it.campaignId.orEmpty(),
            adGroupId = it.adGroupId.orEmpty(),
            creativeId = it.brand.orEmpty(),
            placementId = it.placementId.orEmpty(),
        )
    } ?: run {
        // Without media analytics, a default AdSchema is sent, so the ad schema is never null.
        AdSchema()
    }

    // With no additionalUiState, isSponsored falls back to false and the component schema and
    // dsModel are null.
    return BrandSpotlightAnalyticsData(
        adSchema = mediaScheme,
        productSchema = productTileScheme,
        isSponsored = additionalUiState?.isSponsored ?: false,
        componentSchema = additionalUiState?.getComponentScheme(
            addCtaInformation = addCtaInformation,
            addProductTileInformation = addProductTileInformation,
            position = getProductIndex(productId)
        ),
        dsModel = additionalUiState?.dsModel,
        genericSchema = genericAnalyticsDataBuilder(
            additionalUiState?.brandSpotlightAnalytics?.genericAnalytics
        )
    )
}

/**
 * The name prefers the header group's headline over the plain headline, and the click action
 * prefers the header group's CTA text over the standalone CTA.
 */
private fun BrandSpotlightUiState.getComponentScheme(
    addCtaInformation: Boolean = false,
    addProductTileInformation: Boolean = false,
    position: Int
): ComponentSchema {
    return ComponentSchema(
        id = id,
        type = type,
        name = headerGroup?.headline?.headlineText ?: headline,
        engine = dsModel?.engine,
        clickElement = if (addCtaInformation || addProductTileInformation) {
            "callToAction"
        } else {
            // With neither flag set, clickAction, numberOfChildren and position are null as well.
            null
        },
        clickAction = if (addCtaInformation) (headerGroup?.callToAction?.text
            ?: callToAction?.text) else null,
        numberOfChildren = if (addProductTileInformation) (numberOfChildren) else null,
        position = if (addProductTileInformation) {
            // This is the zero-based index from getProductIndex, or -1 when the product is not in
            // the list.
            position
        } else {
            null
        }
    )
}


/**
 * Returns -1 when no tile matches.
 */
fun ProductTileCollectionUiState<BrandSpotlightUiState>.getProductIndex(
    productId: String? = null
): Int = productTileList.indexOfFirst { it.productId == productId }


fun ProductTileCollectionUiState<BrandSpotlightUiState>.getProduct(
    productId: String? = null
): ProductTileUiState? = productTileList.find { it.productId == productId }

/**
 * It will get the product index from the list and add 1 since it starts with 0 so correct position gets returned
 */
fun BrandSpotlightData.getPosition(product: ProductTileDetails): Int? =
    productTiles.indexOf(product).takeIf { it != -1 }?.let { it + 1 }
