@file:JvmName("SortAnalyticsDataKt")

package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSortSchema
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState

fun SortUiState.toSortAnalyticsData(): SortAnalyticsData {
    // Falls back to the first item when none is selected. sortBy is null only when sortItems is
    // empty.
    val selectedSorting = sortItems.firstOrNull { it.selected } ?: sortItems.firstOrNull()
    val filterSortSchema = FilterSortSchema(
        filterBy = null,
        numberOfFilteredResults = null,
        sortBy = selectedSorting?.name,
    )
    return SortAnalyticsData(filterSortSchema)
}
