/*
 * Holds one suggestion as optional text and url, both null by default.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchSuggestion(
    val text: String? = null,
    val url: String? = null
)
