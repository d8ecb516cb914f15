/*
 * Groups the component schema and engagement schema reported for a page navigator interaction.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema

data class PageNavigatorAnalyticsData(
    val componentSchema: ComponentSchema,
    val customEngagementSchema: CustomEngagementSchema
)
