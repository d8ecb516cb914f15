/*
 * Pairs a search query with a suggested spelling, either of which may be missing.
 */
package com.allelin.shoppersdrugmart.shop.model.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpellingSuggestionDto(
    val query: String?,
    val suggestion: String?
)
