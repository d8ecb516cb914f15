/*
 * Resolves a location from either an address suggestion or a device Location and stores it in
 * viewModel.userLocation, which is shared with later calls. It then requests store inventory
 * around that location and passes the response, successful or not, to StoreSuggestionsUpdate
 * through setState.
 */
package com.allelin.sdui.sdk.insiders.viewmodels

import android.location.Location
import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryRequestBody
import com.allelin.sdui.sdk.insiders.api.models.LocationCords
import com.allelin.sdui.sdk.insiders.ui.InStoreInventoryUiState

internal class RequestStoreSuggestions(
    private val location: Any?,
    private val viewModel: InStoreInventoryViewModel
) {

    suspend fun execute() {
        // A null location or any other type skips this step and keeps whatever userLocation was
        // already stored.
        when(location) {
            is InStoreInventoryUiState.AddressSuggestion -> {
                // Only a successful lookup changes userLocation. A failed one leaves the earlier
                // value, and a success without geometry sets it to null.
                viewModel.fetchPlaceUseCase.fetchPlaceDetails(location.placeId).also {
                    if (it is Response.Success) {
                        viewModel.userLocation = it.data.result?.geometry?.location
                    }
                }
            }
            is Location -> {
                viewModel.userLocation = LocationCords(
                    lat = location.latitude,
                    lng = location.longitude
                )
            }
            else -> {}
        }

        // When no location is known, nothing is requested and no state update is issued. The
        // product id and in-stock filter are read from the current state at call time.
        viewModel.userLocation?.let { userLocation ->
            viewModel.fetchInStoreInventoryUseCase.fetchInStoreInventoryStoreData(
                InStoreInventoryRequestBody(
                    latitude = userLocation.lat,
                    longitude = userLocation.lng,
                    productId = viewModel.uiStateFlow.value.productId,
                    inStock = viewModel.uiStateFlow.value.inStockOnlyIsSelected
                )
            ).also {
                viewModel.setState(update = StoreSuggestionsUpdate(it, viewModel))
            }
        }
    }
}
