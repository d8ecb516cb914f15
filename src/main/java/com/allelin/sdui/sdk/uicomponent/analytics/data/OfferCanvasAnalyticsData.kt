/*
 * Builds a page-placed carousel component schema from canvas state and one chosen offer.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasUiState

fun OfferCanvasUiState.toComponentSchema(
    offerIndex: Int,
): ComponentSchema {
    // Campaign "abc" yields id "carousel-abc"; a null section becomes an empty name.
    return ComponentSchema(
        id = "carousel-" + offers[offerIndex].campaignId,
        type = "carousel",
        name = section.orEmpty(),
        numberOfChildren = offers.size,
        position = null,
        placement = "page",
    )
}
