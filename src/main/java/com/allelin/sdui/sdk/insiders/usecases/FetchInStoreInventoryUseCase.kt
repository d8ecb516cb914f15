/*
 * Passes an in-store inventory request straight to the repository and returns its Response
 * unchanged. Unlike the other SduiPageUseCase subclasses, it builds no headers and does not map to
 * UseCaseResult.
 */
package com.allelin.sdui.sdk.insiders.usecases

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryRequestBody
import com.allelin.sdui.sdk.insiders.api.models.InStoreInventoryUiResponse
import com.allelin.sdui.sdk.insiders.repositories.InStoreInventoryRepository
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.usecase.SduiPageUseCase

class FetchInStoreInventoryUseCase(
    private val repository: InStoreInventoryRepository,
    debugData: DebugData
) : SduiPageUseCase(debugData) {

    /**
     * Callers must check the returned Response for success themselves.
     */
    suspend fun fetchInStoreInventoryStoreData(
        requestBody: InStoreInventoryRequestBody
    ): Response<InStoreInventoryUiResponse> {
        return repository.fetchInStoreInventoryStoreData(
            inStoreInventoryRequestBody = requestBody
        )
    }

}
