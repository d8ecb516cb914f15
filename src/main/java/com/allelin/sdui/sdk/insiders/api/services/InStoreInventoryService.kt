/*
 * Declares a Retrofit POST endpoint that sends an inventory request body and returns store
 * inventory data; it accepts no per-call headers.
 */
package com.allelin.sdui.sdk.insiders.api.services

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryRequestBody
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryUiResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface InStoreInventoryService {
    @POST("products/store/inventory")
    suspend fun getInStoreInventoryStoreData(
        @Body requestBody: InStoreInventoryRequestBody,
    ): Response<InStoreInventoryUiResponse>
}
