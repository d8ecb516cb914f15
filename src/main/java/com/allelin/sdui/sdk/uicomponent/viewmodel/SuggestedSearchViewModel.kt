/*
 * Builds the suggested search state by mapping its data, and handles user intents: a tapped
 * suggestion chip goes to the navigation handler as a search deeplink.
 */
package com.allelin.sdui.sdk.uicomponent.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.suggestedsearch.SuggestedSearchUiState
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.SuggestedSearchData
import com.allelin.sdui.sdk.uicomponent.data.mapToSuggestedSearchUiState

class SuggestedSearchViewModel :
    HeliosViewModel<SuggestedSearchData, SuggestedSearchUiState>() {

    override fun onCreateState(data: SuggestedSearchData): SuggestedSearchUiState {
        return data.mapToSuggestedSearchUiState()
    }

    /**
     * Only the chip click intent is handled; the when has no else branch and super is not called,
     * so any other intent does nothing here.
     */
    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.SearchSuggestionChipClickedIntent ->
                navigationHandler.navigateToDeeplink(
                    intent.link,
                    NavigationHandler.PlatformDeeplink.SEARCH(intent.link, intent.searchQuery),
                    intent.activityWeakReference
                )
        }
    }
}
