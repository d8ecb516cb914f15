/*
 * Holds the analytics payload for a product detail screen: a required product schema plus optional
 * reviews component, fulfillment modal and engagement schemas.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ModalSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema

/**
 * The optional schemas default to null, so productSchema alone is enough to construct it.
 */
data class ProductDetailAnalyticsData(
    val productSchema: ProductSchema,
    val reviewsComponentSchema: ComponentSchema? = null,
    val fulfillmentModalSchema: ModalSchema? = null,
    val customEngagementSchema: CustomEngagementSchema? = null,
)
