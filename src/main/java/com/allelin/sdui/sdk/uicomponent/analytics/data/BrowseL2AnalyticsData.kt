/*
 * Carries the browse analytics payload: filter and sort state, pagination and product schemas,
 * each of which may be null.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.FilterSortSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.PaginationSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema

data class BrowseL2AnalyticsData(
    val filterSortSchema: FilterSortSchema?,
    val paginationSchema: PaginationSchema?,
    val productSchema: List<ProductSchema>?
)
