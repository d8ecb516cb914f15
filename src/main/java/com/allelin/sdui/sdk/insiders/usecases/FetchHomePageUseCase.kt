/*
 * Fetches a home page by slug and reduces the reply to its header and main-content components. The
 * caller's dynamic headers first pass through the base class's buildHTTPRequestHeaders, and the
 * result goes to the repository call. A successful reply becomes UseCaseResult.Success with the
 * slug, headline and layout type. Any other reply becomes UseCaseResult.Error.
 */
package com.allelin.sdui.sdk.insiders.usecases

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.HomePageRequestBody
import com.allelin.sdui.sdk.insiders.api.models.HomePageUiResponse
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.repositories.HomePageRepository
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.usecase.SduiPageUseCase

class FetchHomePageUseCase(
    private val repository: HomePageRepository,
    debugData: DebugData
) : SduiPageUseCase(debugData) {
    suspend fun execute(
        pageSlug: String,
        requestBody: HomePageRequestBody,
        dynamicApiHeaders: Map<String, String> = emptyMap()
    ): UseCaseResult<PageSections> {
        val httpRequestHeaders = buildHTTPRequestHeaders(dynamicApiHeaders)
        val response = repository.fetchHomePageData(
            pageSlug = pageSlug,
            homePageRequestBody = requestBody,
            dynamicHeaders = httpRequestHeaders
        )
        if (response.isSuccessful()) {
            // The cast relies on isSuccessful holding only for Response.Success; another subtype
            // reported as successful would throw ClassCastException here.
            val data: HomePageUiResponse = (response as Response.Success<HomePageUiResponse>).data
            val bypassHeaderSection = data.layout.sections.headerSection
            val bypassMainContentSection = data.layout.sections.mainContentCollection
            // The header components are the first positional PageSections argument. If either
            // section is missing, its components are passed as null, not as an empty list.
            val bypassHomePageSections = PageSections(
                bypassHeaderSection?.components,
                mainContent = bypassMainContentSection?.components,
            )
            return UseCaseResult.Success(
                id = data.slug,
                title = data.headline,
                typeId = data.layout.typeId,
                value = bypassHomePageSections,
            )
        } else {
            return UseCaseResult.Error
        }
    }
}
