@file:JvmName("OfferDetailAnalyticsDataKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState

/**
 * componentName takes the id, and a null contentId is sent as an empty string.
 */
fun OfferDetailUiState.toComponentSchema(): ComponentSchema {
    return ComponentSchema(
        contentId = contentId.orEmpty(),
        componentName = id,
        section = "odp",
        totalElements = offers.size,
        elementPosition = null,
        location = "page",
    )
}
