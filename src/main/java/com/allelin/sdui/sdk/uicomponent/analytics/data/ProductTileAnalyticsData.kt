/*
 * Holds the analytics payload for one product tile: the product, ad, component and optional model
 * schemas, plus flags for complementary, spotlight and creative sponsorship.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.AdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema

/**
 * dsModelSchema is nullable here, but toProductTileAnalyticsData always supplies a value.
 */
data class ProductTileAnalyticsData(
    val productSchema: ProductSchema,
    val adSchema: AdSchema,
    val componentSchema: ComponentSchema,
    val isComplementarySponsored: Boolean,
    val isSpotlightSponsored: Boolean,
    val dsModelSchema: DsModelSchema?,
    val isSponsoredCreative: Boolean
)
