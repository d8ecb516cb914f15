/*
 * Wraps the optional filter-sort schema as the filter analytics payload.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSortSchema

data class FilterAnalyticsData(
    val filterSortSchema: FilterSortSchema?
)
