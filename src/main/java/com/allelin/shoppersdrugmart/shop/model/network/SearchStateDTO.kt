/*
 * Holds an optional nested search query and an optional URL string.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchStateDTO(
    val query: SearchQueryDTO?,
    val url: String?,
)
