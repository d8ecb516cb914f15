package com.allelin.sdui.sdk.insiders.usecases

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.PlaceAutocompleteResponse
import com.allelin.sdui.sdk.insiders.api.models.PlaceDetailResponse
import com.allelin.sdui.sdk.insiders.repositories.PlacesRepository

/**
 * This has no DebugData or header building. Both calls pass input through unchanged and return the
 * repository Response.
 */
class FetchPlaceUseCase(
    private val repository: PlacesRepository
) {

    /**
     * Fetches detailed information about a specific place based on provided input.
     * @param input The place to look up.
     * @return A Response containing the PlaceDetailResponse or an error.
     */
    internal suspend fun fetchPlaceDetails(input: String): Response<PlaceDetailResponse> =
        repository.fetchPlaceDetails(input)

    /**
     * Failures come back inside Response, not as UseCaseResult.Error.
     */
    internal suspend fun fetchPlaceSuggestions(input: String): Response<PlaceAutocompleteResponse> =
        repository.fetchPlaceSuggestions(input)

}
