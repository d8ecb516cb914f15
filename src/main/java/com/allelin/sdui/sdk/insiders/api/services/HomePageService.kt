/*
 * Declares a Retrofit POST endpoint that fetches a page addressed by a slug, with a request body
 * and optional extra headers.
 */
package com.allelin.sdui.sdk.insiders.api.services

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.HomePageRequestBody
import com.allelin.sdui.sdk.insiders.api.models.HomePageUiResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface HomePageService {
    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any path in the
     * base URL.
     */
    @POST("/pcx-bff/api/v2/slug/{slug}")
    suspend fun getHomePageData(
        @Path("slug") pageSlug: String,
        @Body requestBody: HomePageRequestBody,
        @HeaderMap dynamicHeaderMap: Map<String, String> = emptyMap(),
    ): Response<HomePageUiResponse>
}
