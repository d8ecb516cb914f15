/*
 * Turns filter and category navigation UI state into analytics payloads. The filter sheet state
 * becomes a FilterAnalyticsData that wraps one FilterSortSchema of selected filters and a result
 * count. Category navigation state gives either a FilterAnalyticsData for the clicked category or
 * a ComponentSchema that describes the whole navigation component.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSortSchema
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigationUiState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState

fun FilterUiState.toFilterAnalyticsData(): FilterAnalyticsData {
    val totalResults = this.totalResults
    // Tick box items count one by one, by each item's own isSelected flag.
    val selectedTickBoxItems = tickBoxFilters
        .flatMap { it.filterItems }
        .filter { it.isSelected }
    // A switch filter counts as a whole: when the switch is selected, every item under it is
    // reported, whatever the items' own flags say.
    val selectedSwitchItems = switchFilters
        .filter { it.isSelected }
        .flatMap { it.filterItems }
    // Every selected item is attributed to the tick box filter that contains it, or else to its switch filter
    val filters = (selectedSwitchItems + selectedTickBoxItems).map { filter ->
        val category = tickBoxFilters
            .firstOrNull { it.filterItems.contains(filter) }
            ?.categoryId
            ?: switchFilters.first { it.filterItems.contains(filter) }.categoryId
        FilterSchema(
            category = category,
            value = filter.title
        )
    }
    val filterSortSchema = FilterSortSchema(
        filterBy = filters,
        numberOfFilteredResults = totalResults,
        null
    )
    return FilterAnalyticsData(filterSortSchema)
}

/**
 * Reports a single filter entry for the clicked category; when categories is null the value
 * becomes an empty string rather than null.
 */
fun CategoryNavigationUiState.toFilterAnalyticsData(category: String, indexClicked: Int): FilterAnalyticsData {
    val schema = FilterSortSchema(
        filterBy = listOf(
            FilterSchema(
                category = category,
                value = categories?.get(indexClicked)?.displayName.orEmpty()
            )
        ),
        numberOfFilteredResults = null,
        null
    )
    return FilterAnalyticsData(schema)
}

fun CategoryNavigationUiState.toComponentAnalyticsData(id: String, type: String): ComponentSchema {
    return ComponentSchema(
        id = id,
        type = type,
        name = type,
        position = categories?.indexOfFirst { it.isSelected == true }?.plus(1) ?: 0,
        numberOfChildren = categories?.size ?: 0,
        placement = "page"
    )
}
