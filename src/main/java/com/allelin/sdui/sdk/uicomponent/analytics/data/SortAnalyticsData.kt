/*
 * Carries one optional filter-sort schema as the analytics payload for sorting.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSortSchema

data class SortAnalyticsData(val filterSortSchema: FilterSortSchema?)
