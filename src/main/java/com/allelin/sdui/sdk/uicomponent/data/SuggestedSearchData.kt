/*
 * Moshi model for the suggested-search component: the JSON key displayText1 fills displayText, and
 * suggestions falls back to an empty list only when its key is absent from the payload.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class SuggestedSearchData(
    @Json(name = "displayText1")
    val displayText: String? = null,
    val suggestions: List<SearchSuggestion>? = listOf(),
) : UiComponentData
