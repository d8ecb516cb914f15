/*
 * Mappers from the suggested-search data model to UI states: one turns suggestions into navigation
 * categories, and one copies the data into a SuggestedSearchUiState.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigationUiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.NavL2UiState
import com.allelin.sdui.sdk.uicomponent.component.suggestedsearch.SuggestedSearchUiState

/**
 * A null receiver gives null categories rather than an empty list. isRenderedInSearchMode is always
 * true here.
 */
fun List<SearchSuggestion>?.mapToCategoryNavigationUiState(): CategoryNavigationUiState {
    return CategoryNavigationUiState(categories = this?.map {
        NavL2UiState(
            displayName = it.text,
            ctaUrl = it.url,
        )
    }, isRenderedInSearchMode = true)
}

/**
 * Copies both fields unchanged, so a null suggestions list stays null here.
 */
fun SuggestedSearchData.mapToSuggestedSearchUiState(): SuggestedSearchUiState {
    return SuggestedSearchUiState(
        displayText = displayText,
        suggestions = suggestions
    )
}
