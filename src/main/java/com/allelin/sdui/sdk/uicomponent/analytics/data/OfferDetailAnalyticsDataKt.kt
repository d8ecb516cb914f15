@file:JvmName("OfferDetailAnalyticsDataKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.data.OfferDetailUiState

/**
 * The type takes the id, and a null contentId is sent as an empty string.
 */
fun OfferDetailUiState.toComponentSchema(): ComponentSchema {
    return ComponentSchema(
        id = contentId.orEmpty(),
        type = id,
        name = "odp",
        numberOfChildren = offers.size,
        position = null,
        placement = "page",
    )
}
