/*
 * Pagination metadata model; pageSize and sort may be null, while the other three Int fields are
 * required.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginationDto(
    val currentPage: Int,
    val pageSize: Int?,
    val sort: String?,
    val totalPages: Int,
    val totalResults: Int,
)
