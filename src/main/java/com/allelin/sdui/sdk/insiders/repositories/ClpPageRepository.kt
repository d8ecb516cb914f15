/*
 * Thin suspend wrapper over the browse service: fetchClpPageData passes the category id, request
 * body and headers straight through and returns the service's response unchanged.
 */
package com.allelin.sdui.sdk.insiders.repositories

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.ClpRequestBody
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse
import com.allelin.sdui.sdk.insiders.api.services.BrowseService

class ClpPageRepository internal constructor(
    private val browseService: BrowseService
) {

    suspend fun fetchClpPageData(
        categoryId: String,
        clpRequestBody: ClpRequestBody,
        dynamicHeaders: Map<String, String> = emptyMap()
    ): Response<ClpUiResponse> {
        return browseService.getListingPageData(categoryId, clpRequestBody, dynamicHeaders)
    }
}
