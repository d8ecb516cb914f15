/*
 * Wraps the insiders service with two suspend calls that add no logic: one loads the insiders page
 * for a collection id, and the other loads product tiles for a grid request. Both forward the
 * caller's headers, which default to an empty map.
 */
package com.allelin.sdui.sdk.insiders.repositories

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.InsiderRequestBody
import com.allelin.sdui.sdk.insiders.api.models.InsidersUiResponse
import com.allelin.sdui.sdk.insiders.api.models.ProductTileGridRequestBody
import com.allelin.sdui.sdk.insiders.api.services.InsidersService
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileResponse

class InsidersRepository internal constructor(
    private val insidersService: InsidersService
) {

    suspend fun fetchInsidersData(
        collectionId: String,
        insiderRequestBody: InsiderRequestBody,
        dynamicHeaders: Map<String, String> = emptyMap()
    ): Response<InsidersUiResponse> {
        return insidersService.getInsidersData(collectionId, insiderRequestBody, dynamicHeaders)
    }

    /**
     * This repository keeps no page state, so anything that selects a page must travel in the
     * request body.
     */
    suspend fun fetchPaginatedProductTiles(
        request: ProductTileGridRequestBody,
        dynamicHeaders: Map<String, String> = emptyMap()
    ): Response<ProductTileResponse> {
        return insidersService.getProductTileItems(request, dynamicHeaders)
    }
}
