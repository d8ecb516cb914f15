/*
 * Builds the search menu's UI state from its data and reacts to item clicks by routing on the
 * clicked item's action. An action of NONE opens the item's URL as a deeplink through the
 * inherited navigation handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.searchmenu.viewmodel

import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.QueryData
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.SearchMenuData
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.data.mapToSearchMenuUiState
import com.allelin.sdui.sdk.uicomponent.component.searchmenu.ui.SearchMenuUiState
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent

class SearchMenuViewModel : HeliosViewModel<SearchMenuData, SearchMenuUiState>() {
    sealed interface Intent : UiIntent {
        /**
         * Each click carries its action and an optional URL, which is passed on unchanged.
         */
        data class SearchMenuItemClickIntent(val action: QueryData.Action, val url: String?) : Intent
    }

    override fun onCreateState(data: SearchMenuData): SearchMenuUiState {
        return data.mapToSearchMenuUiState()
    }

    private fun onSearchItemClicked(action: QueryData.Action, url: String?) {
        when (action) {
            QueryData.Action.NONE -> {
                // The URL is forwarded as is, even when null.
                navigationHandler.navigateToDeeplink(url)
            }

            QueryData.Action.DISMISSIBLE -> TODO()
            QueryData.Action.ADD_TO_CART -> TODO()
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.SearchMenuItemClickIntent -> {
                onSearchItemClicked(intent.action, intent.url)
            }
        }
        // Runs after the local handling, so every intent, click intents included, still reaches
        // the base class.
        super.onIntent(intent)
    }

}
