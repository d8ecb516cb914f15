/*
 * Holds paging counts for an analytics event and turns them into a map with three snake_case keys.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow

import java.util.HashMap

data class PaginationSchema(
    val currentPage: Int,
    val pageSize: Int,

    val totalResults: Int
) {
    internal fun toSnowplowMap(): HashMap<String, Any?> = hashMapOf(
        "current_page" to currentPage,
        "page_size" to pageSize,
        "total_results" to totalResults
    )
}
