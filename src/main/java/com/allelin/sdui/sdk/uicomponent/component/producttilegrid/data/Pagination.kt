/*
 * Holds paging state, with defaults for any field the server leaves out.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(
    val pageNumber: Int = 0,
    val pageSize: Int = 20,
    val totalResults: Int = 0,
    val hasMore: Boolean? = null
)
