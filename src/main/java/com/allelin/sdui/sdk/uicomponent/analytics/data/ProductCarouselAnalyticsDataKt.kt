/*
 * Turns carousel and product tile UI state into the carousel analytics payload.
 * toProductCarouselAnalyticsData fills the component and model schemas from additionalUiState. It
 * gets the product list from toProductSchemaData, which maps each tile through toProductSchema,
 * and hands the generic analytics to genericAnalyticsDataBuilder. A click flag turns on the
 * call-to-action fields and the engagement schema; without it they stay null.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.genericAnalyticsDataBuilder
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.productcarousel.ui.ProductCarouselUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.toKebabCase
import com.allelin.sdui.sdk.uicomponent.util.toPriceFloat

/**
 * additionalUiState is read only through safe calls, so when it is missing, every field of the
 * component and model schemas is null instead of the call failing. With isClickAction true,
 * clickElement is "callToAction", clickAction takes the call-to-action text and the engagement
 * action is "click"; with false, all three are null.
 */
fun ProductTileCollectionUiState<ProductCarouselUiState>.toProductCarouselAnalyticsData(
    isClickAction: Boolean = false,
) = ProductCarouselAnalyticsData(
    componentSchema =
        ComponentSchema(
            id = additionalUiState?.contentId,
            type = additionalUiState?.componentType,
            name = additionalUiState?.componentName,
            numberOfChildren = additionalUiState?.numberOfChildren,
            engine = additionalUiState?.analyticsData?.dsModel?.engine,
            clickElement = if (isClickAction) "callToAction" else null,
            clickAction = if (isClickAction) additionalUiState?.callToAction?.text else null,
        ),
    productSchema = toProductSchemaData(),
    dsModelSchema =
        DsModelSchema(
            type = additionalUiState?.analyticsData?.dsModel?.profileName,
            value = additionalUiState?.analyticsData?.dsModel?.profileVersion,
        ),
    customEngagementSchema = if (isClickAction) CustomEngagementSchema("click") else null,
    genericSchema =
        genericAnalyticsDataBuilder(
            additionalUiState
                ?.analyticsData
                ?.genericAnalytics
        ),
)

/**
 * Builds one product entry from a tile, taking quantity from the caller because the tile has none.
 * A missing uom becomes an empty string, loyaltyBadge is set only when pcoDeal is non-null, and
 * the product counts as sponsored if either sponsored flag is true.
 */
internal fun ProductTileUiState.toProductSchema(quantity: Int) =
    ProductSchema(
        articleNumber = articleNumber,
        title = title,
        uom = uom.orEmpty(),
        liam = productId,
        quantity = quantity,
        loyaltyBadge = if (pcoDeal != null) "pc-optimum" else null,
        dealBadge = deal?.dealBadge,
        price = pricing.price.toPriceFloat(),
        wasPrice = pricing.wasPrice?.toPriceFloat(),
        brand = brand?.toKebabCase(),
        productIsSponsored = isComplementarySponsored || isSpotlightSponsored,
        catalog = offerType.value,
        seller = productVendor,
        productPosition = position,
    )

/**
 * Keeps tile order and count: three tiles give three entries, all sharing one quantity, which
 * defaults to 1.
 */
internal fun ProductTileCollectionUiState<ProductCarouselUiState>.toProductSchemaData(
    quantity: Int = 1,
) = productTileList.map { productTile ->
    productTile.toProductSchema(quantity)
}
