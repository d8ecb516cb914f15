/*
 * Pairs a marketing tile's enclosing component schema with that tile's offer schema.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.OfferTileSchema

data class MarketingTileAnalyticsData(
    val componentData: ComponentSchema,
    val tileData: OfferTileSchema
)
