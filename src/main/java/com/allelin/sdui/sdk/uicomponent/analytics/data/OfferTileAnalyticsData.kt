/*
 * Pairs a required component schema with an offer tile schema describing one offer tile for
 * analytics.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.OfferTileSchema

data class OfferTileAnalyticsData(
    val componentData: ComponentSchema,
    val offerTileData: OfferTileSchema
)
