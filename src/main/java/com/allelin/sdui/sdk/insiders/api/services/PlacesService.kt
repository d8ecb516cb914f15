/*
 * Declares two Retrofit GET endpoints: one fetches autocomplete suggestions for typed input, the
 * other fetches details for a place id.
 */
package com.allelin.sdui.sdk.insiders.api.services

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.PlaceAutocompleteResponse
import com.allelin.sdui.sdk.insiders.api.models.PlaceDetailResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Sent as the components query by default; callers can pass another value to override it.
 */
private const val COUNTRY_CODE = "country:ca"

internal interface PlacesService {
    @GET("autocomplete/json")
    suspend fun getAutocompleteSuggestions(
        @Query("input") input: String,
        @Query("components") components: String = COUNTRY_CODE,
    ): Response<PlaceAutocompleteResponse>

    @GET("details/json")
    suspend fun getPlaceDetails(
        @Query("place_id") placeId: String,
    ): Response<PlaceDetailResponse>
}
