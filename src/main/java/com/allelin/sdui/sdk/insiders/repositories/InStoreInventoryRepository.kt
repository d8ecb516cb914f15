/*
 * Hands an in-store inventory request body to its service and returns the response as is. Unlike
 * the sibling repositories, this call takes no dynamic headers parameter.
 */
package com.allelin.sdui.sdk.insiders.repositories

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryRequestBody
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryUiResponse
import com.allelin.sdui.sdk.insiders.api.services.InStoreInventoryService

class InStoreInventoryRepository internal constructor(
    private val inStoreInventoryService: InStoreInventoryService
) {
    suspend fun fetchInStoreInventoryStoreData(
        inStoreInventoryRequestBody: InStoreInventoryRequestBody
    ): Response<InStoreInventoryUiResponse> {
        return inStoreInventoryService.getInStoreInventoryStoreData(inStoreInventoryRequestBody)
    }
}
