/*
 * Pairs an optional component schema with an offer tile schema.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.OfferTileSchema

data class OfferDetailAnalyticsData(
    val componentData: ComponentSchema?,
    val offerTileData: OfferTileSchema
) {
    companion object {
        /**
         * Matched case-insensitively by toOfferTileSchema to pick content/marketing values.
         */
        const val MARKETING_DETAIL_VARIANT_ID = "marketing-detail"
    }
}
