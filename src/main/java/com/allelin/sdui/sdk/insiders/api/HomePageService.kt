/*
 * Declares the slug-page call: a POST with the slug in the path, a request body and optional
 * per-call headers, answered with a HomePageUiResponse.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.model.Response
import com.allelin.sdui.sdk.insiders.api.models.HomePageRequestBody
import com.allelin.sdui.sdk.insiders.api.models.HomePageUiResponse

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface HomePageService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL.
     */
    @POST("/pcx-bff/api/v2/slug/{slug}")
    suspend fun getHomePageData(
        @Path("slug") slug: String,
        @Body body: HomePageRequestBody,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Response<HomePageUiResponse>
}
