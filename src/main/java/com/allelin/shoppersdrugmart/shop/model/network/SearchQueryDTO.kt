/*
 * Carries a search query value that may be null or absent in the JSON.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchQueryDTO(
    val value: String?,
)
