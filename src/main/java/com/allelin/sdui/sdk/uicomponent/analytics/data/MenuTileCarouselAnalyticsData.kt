package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema

/**
 * The three schemas with defaults may be omitted. componentSchema and dsModelSchema must always be
 * passed, even as null.
 */
data class MenuTileCarouselAnalyticsData(
    val componentSchema: ComponentSchema?,
    val tileComponentSchema: ComponentSchema? = null,
    val dsModelSchema: DsModelSchema?,
    val customEngagementSchema: CustomEngagementSchema? = null,
    val genericSchema : List<SnowplowEventData>? = null
)
