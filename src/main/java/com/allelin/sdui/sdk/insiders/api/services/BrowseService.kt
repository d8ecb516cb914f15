/*
 * Declares a Retrofit POST endpoint that fetches listing page data for a category id, sending a
 * request body and optional extra headers.
 */
package com.allelin.sdui.sdk.insiders.api.services

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.ClpRequestBody
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface BrowseService {
    /**
     * Without a leading slash, Retrofit resolves this path under the base URL's own path.
     */
    @POST("pcx-bff/api/v2/listingPage/{categoryId}")
    suspend fun getListingPageData(
        @Path("categoryId") categoryId: String,
        @Body requestBody: ClpRequestBody,
        @HeaderMap dynamicHeaderMap: Map<String, String> = emptyMap(),
    ): Response<ClpUiResponse>
}
