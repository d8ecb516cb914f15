/*
 * Builds page navigator analytics from caller-given id, name and type, always tagging the
 * engagement as a click.
 */
@file:JvmName("PageNavigatorAnalyticsDataKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui.PageNavigatorUiState

/**
 * Only id, type and name are set on the component schema; its other fields keep their defaults.
 */
fun PageNavigatorUiState.toPageNavigatorAnalyticsData(id: String, name: String, type: String): PageNavigatorAnalyticsData {
    return PageNavigatorAnalyticsData(
        componentSchema = ComponentSchema(
            id = id,
            type = type,
            name = name
        ),
        customEngagementSchema = CustomEngagementSchema("click")
    )
}
