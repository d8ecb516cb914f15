@file:JvmName("SortAnalyticsDataKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSortSchema
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState

fun SortUiState.toSortAnalyticsData(): SortAnalyticsData {
    // Falls back to the first item when none is selected. sortType is null only when sortItems is
    // empty.
    val selectedSorting = sortItems.firstOrNull { it.selected } ?: sortItems.firstOrNull()
    val filterSortSchema = FilterSortSchema(
        filters = null,
        newFilterTriggered = null,
        sortType = selectedSorting?.name,
    )
    return SortAnalyticsData(filterSortSchema)
}
