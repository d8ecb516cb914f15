/*
 * Maps a store inventory response into the store list and display status, and on success also asks
 * the view model to select the store the backend flagged. On failure it returns to the default
 * display with a search-unavailable alert.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryUiResponse
import com.allelin.sdui.sdk.insiders.api.models.mapToStoreList
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class StoreSuggestionsUpdate(
    private val response: Response<InStoreInventoryUiResponse>,
    private val viewModel: InStoreInventoryViewModel
) : InStoreInventoryUpdate {
    override fun invoke(prevState: InStoreInventoryUiState): InStoreInventoryUiState =
        if (response is Response.Success) {
            val selectedStoreId = response.data.getItemStoreInventory.selectedStoreId
            val storeSuggestions = response.data.mapToStoreList()
            // Preselect the store the backend marks as selected, if it is in the list
            if(selectedStoreId != null) {
                // The selection is issued through viewModel.setState as its own
                // SelectedStoreUpdate, not folded into the copy returned here. An id absent from
                // the list selects nothing.
                storeSuggestions.find{it.storeId == selectedStoreId}?.let {
                    viewModel.setState(SelectedStoreUpdate(it))
                }
            }
            prevState.copy(
                alert = null,
                displayStatus = if (storeSuggestions.isNotEmpty()) {
                    InStoreInventoryUiState.DisplayStatus.STORE_SUGGESTIONS
                } else {
                    InStoreInventoryUiState.DisplayStatus.NO_RESULTS
                },
                storeList = storeSuggestions
            )
        } else {
            // The previous storeList is kept on failure, and only the display status and alert
            // change.
            prevState.copy(
                displayStatus = InStoreInventoryUiState.DisplayStatus.DEFAULT,
                alert = InStoreInventoryUiState.AlertType.SEARCH_UNAVAILABLE
            )
        }
}
