/*
 * Declares the listing-page call: a POST with the category id placed in the path, a request body
 * and optional per-call headers, answered with a ClpUiResponse.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.model.Response
import com.allelin.sdui.sdk.insiders.api.models.ClpRequestBody
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface BrowseService {
    /**
     * Without a leading slash, Retrofit resolves this path relative to the base URL's own path
     * rather than the host root.
     */
    @POST("pcx-bff/api/v2/listingPage/{categoryId}")
    suspend fun getListingPageData(
        @Path("categoryId") categoryId: String,
        @Body body: ClpRequestBody,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Response<ClpUiResponse>
}
