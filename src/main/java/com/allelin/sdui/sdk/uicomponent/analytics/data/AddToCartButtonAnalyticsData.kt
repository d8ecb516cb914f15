/*
 * Holds the analytics schemas that an add-to-cart button reports, grouped in one value.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ModalSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema

/**
 * Pairs the button's own component schema with a separate component schema and a modal schema.
 */
data class AddToCartButtonAnalyticsData(
    val productSchema: ProductSchema,
    val componentSchema: ComponentSchema,
    val componentSchemaModal: ComponentSchema,
    val modalSchema: ModalSchema,
)
