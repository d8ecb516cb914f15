/*
 * Turns FilterSortSchema into key maps for filter events and sort events, and each map carries all
 * three keys.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import org.json.JSONObject

private const val SnowplowSchemaFilterSort = "filter_sort"
private const val SnowplowUriFilterSortVersion = "1-0-0"

private const val KeyFilterBy = "filter_by"
private const val KeyFilteredResults = "number_of_filtered_results"
private const val KeySortBy = "sort_by"

/**
 * Duplicate filters are dropped by data class equality before each one becomes a category/value
 * map, and sort_by is sent as JSONObject.NULL.
 */
internal fun FilterSortSchema.toSnowplowFilterMap() = hashMapOf(
    KeyFilterBy to filterBy?.distinct()?.map { filter ->
        mapOf(
            "category" to filter.category,
            "value" to filter.value
        )
    },
    KeyFilteredResults to numberOfFilteredResults,
    KeySortBy to JSONObject.NULL
)

internal fun FilterSortSchema.toSnowplowSortingMap() = hashMapOf(
    KeyFilterBy to JSONObject.NULL,
    KeyFilteredResults to numberOfFilteredResults,
    KeySortBy to sortBy
)
