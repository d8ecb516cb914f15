/*
 * Suspend pass-through for the home page: the page slug, request body and headers go straight to
 * the home page service, and whatever response it builds is returned with no mapping or caching.
 */
package com.allelin.sdui.sdk.insiders.repositories

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.insiders.api.models.HomePageRequestBody
import com.allelin.sdui.sdk.insiders.api.models.HomePageUiResponse
import com.allelin.sdui.sdk.insiders.api.services.HomePageService

class HomePageRepository internal constructor(
    private val homePageService: HomePageService
) {
    suspend fun fetchHomePageData(
        pageSlug: String,
        homePageRequestBody: HomePageRequestBody,
        dynamicHeaders: Map<String, String> = emptyMap()
    ): Response<HomePageUiResponse> {
        return homePageService.getHomePageData(pageSlug, homePageRequestBody, dynamicHeaders)
    }
}
