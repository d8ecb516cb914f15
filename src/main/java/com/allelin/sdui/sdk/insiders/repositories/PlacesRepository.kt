/*
 * Internal pass-through to the places service: one call resolves a place id to its details, and
 * the other turns typed input into autocomplete suggestions. Both members are internal, so only
 * this module can call them.
 */
package com.allelin.sdui.sdk.insiders.repositories

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.PlaceAutocompleteResponse
import com.allelin.sdui.sdk.insiders.api.models.PlaceDetailResponse
import com.allelin.sdui.sdk.insiders.api.services.PlacesService

class PlacesRepository internal constructor(
    private val placesService: PlacesService
) {
    internal suspend fun fetchPlaceDetails(
        placeId: String,
    ): Response<PlaceDetailResponse> {
        return placesService.getPlaceDetails(placeId)
    }

    internal suspend fun fetchPlaceSuggestions(
        input: String,
    ): Response<PlaceAutocompleteResponse> {
        return placesService.getAutocompleteSuggestions(input)
    }
}
