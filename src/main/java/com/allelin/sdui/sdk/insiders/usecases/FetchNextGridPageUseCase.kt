/*
 * Loads a further page of product tiles for a grid by offset and size. The caller's dynamic
 * headers are turned into request headers by the base class. The tile grid data is returned in
 * UseCaseResult.Success with null ids and empty title and typeId. Tiles are kept only while the
 * requested offset is below the total the server reports; otherwise the same grid data comes back
 * with an empty tile list.
 */
package com.allelin.sdui.sdk.insiders.usecases

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.ProductTileGridRequestBody
import com.allelin.sdui.sdk.insiders.repositories.InsidersRepository
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileGridData
import com.allelin.sdui.sdk.uicomponent.component.producttilegrid.data.ProductTileResponse
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.usecase.SduiPageUseCase

class FetchNextGridPageUseCase(
    private val repository: InsidersRepository,
    debugData: DebugData,
) : SduiPageUseCase(debugData) {
    suspend fun execute(
        requestBody: ProductTileGridRequestBody,
        dynamicApiHeaders: Map<String, String> = emptyMap()
    ): UseCaseResult<ProductTileGridData> {
        val httpRequestHeaders = buildHTTPRequestHeaders(dynamicApiHeaders)
        val response = repository.fetchPaginatedProductTiles(requestBody, httpRequestHeaders)
        if (response.isSuccessful()) {
            // The grid is nested under productTileGridData of the response body, and the cast
            // assumes isSuccessful means Response.Success.
            val data: ProductTileGridData =
                (response as Response.Success<ProductTileResponse>).data.productTileGridData

            val total = data.pagination.totalResults
            // Despite its name, currentPage is the tile offset pagination.from, not a page number,
            // so it compares directly with totalResults.
            val currentPage = requestBody.pagination.from
            val next = currentPage + requestBody.pagination.size

            // With from 20 and size 10, a total of 35 or 30 leaves tiles from offset 20, and the
            // tiles are returned. A total of 20 leaves none, so the tiles in this response are
            // replaced with an empty list.
            if (currentPage < total) {
                // Both branches take no page identity from the response: the ids stay null, and
                // title and typeId are empty strings.
                return UseCaseResult.Success(
                    contentId = null,
                    id = null,
                    title = "",
                    typeId = "",
                    value = data
                )
            } else {
                // Last page reached: no further tiles to show
                return UseCaseResult.Success(
                    contentId = null,
                    id = null,
                    title = "",
                    typeId = "",
                    value = data.copy(productTiles = emptyList())
                )
            }
        } else {
            // Every unsuccessful response maps to the same Error, carrying no detail about the
            // failure.
            return UseCaseResult.Error
        }
    }
}
