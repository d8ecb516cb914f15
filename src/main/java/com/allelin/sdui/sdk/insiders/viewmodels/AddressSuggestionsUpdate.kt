package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.PlaceAutocompleteResponse
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class AddressSuggestionsUpdate(
    private val response: Response<PlaceAutocompleteResponse>
) : InStoreInventoryUpdate {
    /**
     * Needs both a successful response and an OK status; any other status is treated like a failed
     * call.
     */
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        if (response.isSuccessful && response.data.statusId == PlaceAutocompleteResponse.Status.OK) {
            // An OK reply with no predictions hides the list without raising an alert.
            prevState.copy(
                showAddressSuggestions = response.data.predictions.isNotEmpty(),
                addressSuggestions = response.data.predictions.map { prediction ->
                    InStoreInventoryUiState.AddressSuggestion(
                        placeId = prediction.placeId,
                        description = prediction.description
                    )
                }
            )
        } else {
            // On failure the old suggestions are cleared so stale entries cannot be picked.
            prevState.copy(
                displayedAlert = InStoreInventoryUiState.AlertType.SEARCH_UNAVAILABLE,
                showAddressSuggestions = false,
                addressSuggestions = emptyList()
            )
        }
}
