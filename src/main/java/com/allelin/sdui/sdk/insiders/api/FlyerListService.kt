/*
 * Declares the flyers-page call: a POST with a request body and optional headers, answered with
 * the same ClpUiResponse type as the listing page.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.model.Response
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse
import com.allelin.sdui.sdk.insiders.api.models.FlyerPagesProductGridRequestBody

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface FlyerListService {
    /**
     * The path has no placeholder and no leading slash, so it resolves relative to the base URL's
     * path and all request details go in the body.
     */
    @POST("pcx-bff/api/v2/flyersPage")
    suspend fun getFlyerListPageData(
        @Body body: FlyerPagesProductGridRequestBody,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Response<ClpUiResponse>
}
