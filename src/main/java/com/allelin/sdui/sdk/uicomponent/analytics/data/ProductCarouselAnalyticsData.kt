/*
 * Holds the analytics payload for a product carousel: a component schema, one product schema per
 * tile, a model schema, an optional engagement schema and optional generic event data.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema

/**
 * Every field is nullable, but only genericSchema has a default, so callers must pass the other
 * four.
 */
data class ProductCarouselAnalyticsData(
    val componentSchema: ComponentSchema?,
    val productSchema: List<ProductSchema?>?,
    val dsModelSchema: DsModelSchema?,
    val customEngagementSchema: CustomEngagementSchema?,
    val genericSchema: List<SnowplowEventData>? = null,
)
