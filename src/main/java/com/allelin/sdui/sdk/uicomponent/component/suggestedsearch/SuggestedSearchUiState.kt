/*
 * Holds the text and chip suggestions for the suggested-search block. Null in either field hides
 * that section.
 */
package com.allelin.sdui.sdk.uicomponent.component.suggestedsearch

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.SearchSuggestion

data class SuggestedSearchUiState(
    val displayText: String? = "",
    val suggestions: List<SearchSuggestion>? = emptyList(),
) : UiState
