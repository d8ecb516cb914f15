/*
 * Holds the analytics payload for a brand spotlight, pairing a required ad schema with optional
 * product, component, model and generic event data.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.AdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.data.DsModel

/**
 * Only adSchema and isSponsored are required; every other field may be null.
 */
data class BrandSpotlightAnalyticsData(
    val adSchema: AdSchema,
    val productSchema: ProductSchema?,
    val isSponsored: Boolean,
    val componentSchema: ComponentSchema?,
    val dsModel: DsModel?,
    val genericSchema: List<SnowplowEventData>?
)
