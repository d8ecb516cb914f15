/*
 * Declares two Retrofit POST endpoints: one loads a collection by id, the other loads product tile
 * items for a grid from a request body. Both take optional extra headers that default to an empty
 * map.
 */
package com.allelin.sdui.sdk.insiders.api.services

import com.allelin.sdui.sdk.core.network.response.Response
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
     * Both paths start with a slash, so Retrofit resolves them from the host root rather than
     * under the base URL's path.
     */
    @POST("/pcx-bff/api/v1/collections/{id}")
    suspend fun getInsidersData(
        @Path("id") collectionId: String,
        @Body requestBody: InsiderRequestBody,
        @HeaderMap dynamicHeaderMap: Map<String, String> = emptyMap()
    ): Response<InsidersUiResponse>

    @POST("/pcx-bff/api/v1/product-collection")
    suspend fun getProductTileItems(
        @Body body: ProductTileGridRequestBody,
        @HeaderMap dynamicHeaderMap: Map<String, String> = emptyMap()
    ): Response<ProductTileResponse>
}
