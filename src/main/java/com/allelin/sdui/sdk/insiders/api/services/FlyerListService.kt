/*
 * Declares a Retrofit POST endpoint for the flyers page that sends a product grid request body and
 * decodes the same response type as the listing page.
 */
package com.allelin.sdui.sdk.insiders.api.services

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse
import com.allelin.sdui.sdk.insiders.api.models.FlyerPagesProductGridRequestBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

internal interface FlyerListService {
    @POST("pcx-bff/api/v2/flyersPage")
    suspend fun getFlyerListPageData(
        @Body requestBody: FlyerPagesProductGridRequestBody,
        @HeaderMap dynamicHeaderMap: Map<String, String> = emptyMap()
    ): Response<ClpUiResponse>
}
