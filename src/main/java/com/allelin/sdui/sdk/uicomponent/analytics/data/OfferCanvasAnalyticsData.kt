package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.data.OfferCanvasUiState

fun OfferCanvasUiState.toComponentSchema(
    offerIndex: Int,
): ComponentSchema {
    // offerIndex must be a valid index into offers, otherwise this throws
    // IndexOutOfBoundsException.
    return ComponentSchema(
        contentId = "carousel-" + offers[offerIndex].campaignId,
        componentName = "carousel",
        section = section.orEmpty(),
        totalElements = offers.size,
        elementPosition = null,
        location = "page",
    )
}
