/*
 * Turns a place-autocomplete response into address suggestions for the in-store inventory state,
 * or clears the suggestions and raises a search-unavailable alert when the call fails or its
 * status is not OK.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.PlaceAutocompleteResponse
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class AddressSuggestionsUpdate(
    private val response: Response<PlaceAutocompleteResponse>
) : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        if (response is Response.Success && response.data.statusId == PlaceAutocompleteResponse.Status.OK) {
            prevState.copy(
                suggestionsExpanded = response.data.predictions.isNotEmpty(),
                searchSuggestions = response.data.predictions.map { prediction ->
                    InStoreInventoryUiState.AddressSuggestion(
                        placeId = prediction.placeId,
                        suggestionString = prediction.description
                    )
                }
            )
        } else {
            prevState.copy(
                alert = InStoreInventoryUiState.AlertType.SEARCH_UNAVAILABLE,
                suggestionsExpanded = false,
                searchSuggestions = emptyList()
            )
        }
}
