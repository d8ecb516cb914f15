/*
 * Builds the component schema for one tile of a view-all offers grid.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.component.offertile.ViewAllOffersUiState

/**
 * The position must be a valid index into offerTiles, or the lookup throws. The id uses only that
 * tile's campaign, while numberOfChildren counts every tile.
 */
internal fun ViewAllOffersUiState.toComponentSchema(position: Int): ComponentSchema {
    // For example, campaignId "123" gives the id "olp-123".
    val uniqueId = "olp-${this.offerTiles[position].campaignId}"

    return ComponentSchema(
        id = uniqueId,
        type = "grid",
        name = this.headline,
        numberOfChildren = offerTiles.size,
        placement = "page",
    )
}
