/*
 * Pagination JSON model in which every field is required, handled by its Moshi adapter; toAppModel
 * copies the five values unchanged into Pagination.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.beauty.Pagination

@JsonClass(generateAdapter = true)
@Keep
data class PaginationResponse(
    val currentPage: Int,
    val pageSize: Int,
    val sort: String,
    val totalPages: Int,
    val totalResults: Int
) {
    fun toAppModel(): Pagination = Pagination(
        currentPage = currentPage,
        pageSize = pageSize,
        sort = sort,
        totalPages = totalPages,
        totalResults = totalResults
    )
}
