/*
 * Collects the active filters, the filtered result count and the sort choice.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

data class FilterSortSchema(
    val filterBy: List<FilterSchema>? = emptyList(),
    val numberOfFilteredResults: Number? = null,
    val sortBy: String? = null
)
