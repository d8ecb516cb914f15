/*
 * Forwards a flyer-pages product grid request and optional headers to the flyer list service and
 * returns its response untouched; the result type is the same one the category listing page uses.
 */
package com.allelin.sdui.sdk.insiders.repositories

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse
import com.allelin.sdui.sdk.insiders.api.models.FlyerPagesProductGridRequestBody
import com.allelin.sdui.sdk.insiders.api.services.FlyerListService

class FlyerListRepository internal constructor(
    private val flyerListService: FlyerListService
) {
    suspend fun fetchFlyerListPageData(
        requestBody: FlyerPagesProductGridRequestBody,
        dynamicHeaders: Map<String, String> = emptyMap()
    ): Response<ClpUiResponse> {
        return flyerListService.getFlyerListPageData(requestBody, dynamicHeaders)
    }
}
