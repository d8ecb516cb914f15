/*
 * Declares two POST calls on the insiders client, both using the headers and base URL set by
 * InsidersApiConfig. The first fetches a collection's UI response by id. The second fetches
 * product tiles for a grid request body.
 */
package com.allelin.sdui.sdk.insiders.api

import com.allelin.sdui.sdk.core.network.model.Response
import com.allelin.sdui.sdk.insiders.api.models.InsiderRequestBody
import com.allelin.sdui.sdk.insiders.api.models.InsidersUiResponse
import com.allelin.sdui.sdk.insiders.api.models.ProductTileGridRequestBody
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileResponse

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

internal interface InsidersService {
    /**
     * The leading slash means this path resolves from the host root rather than from the base
     * URL's path.
     */
    @POST("/pcx-bff/api/v1/collections/{id}")
    suspend fun getInsidersData(
        @Path("id") id: String,
        @Body body: InsiderRequestBody,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Response<InsidersUiResponse>
    /**
     * Takes no path parameter; what to fetch is carried in the request body.
     */
    @POST("/pcx-bff/api/v1/product-collection")
    suspend fun getProductTileItems(
        @Body body: ProductTileGridRequestBody,
        @HeaderMap headers: Map<String, String> = emptyMap()
    ): Response<ProductTileResponse>
}
