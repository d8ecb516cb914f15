/*
 * Loads a category listing page through ClpPageRepository, passing the request headers that
 * SduiPageUseCase builds from the dynamic headers. A successful response is flattened into a
 * UseCaseResult.Success that carries the page identifiers and a PageSections of per-section
 * component lists. Any other response becomes UseCaseResult.Error and carries no detail.
 */
package com.allelin.sdui.sdk.insiders.usecases

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.ClpRequestBody
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.repositories.ClpPageRepository
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.usecase.SduiPageUseCase

class FetchClpPageUseCase(
    private val repository: ClpPageRepository,
    debugData: DebugData,
) : SduiPageUseCase(debugData) {

    /**
     * The dynamic headers are merged into the base request headers by buildHTTPRequestHeaders
     * before the call.
     */
    suspend fun execute(
        categoryId: String,
        requestBody: ClpRequestBody,
        dynamicApiHeaders: Map<String, String> = emptyMap()
    ): UseCaseResult<PageSections>{
        val response = repository.fetchClpPageData(categoryId, requestBody, buildHTTPRequestHeaders(dynamicApiHeaders))

        return if (response.isSuccessful()) {
            // The one explicit cast also smart-casts every later use of response; title falls back
            // to an empty string when no display name is sent.
            UseCaseResult.Success(
                contentId = (response as Response.Success<ClpUiResponse>).data.contentId,
                id = (response).data.categoryId,
                title = (response).data.categoryDisplayName ?: "",
                typeId = (response).data.layout.typeId,
                value = PageSections(
                    categoryNavigation = (response).data.layout.sections.categoryNavigationSection?.components,
                    categoryNavigationAd = (response).data.layout.sections.categoryNavigationAdSection?.components,
                    topAd = (response).data.layout.sections.topAdSection?.components,
                    headLine = (response).data.layout.sections.headlineSection?.components,
                    mainContent = (response).data.layout.sections.mainContentCollection?.components,
                    productListingContent = (response).data.layout.sections.productListingSection?.components,
                    viewAnalytics = (response).data.viewAnalytics
                )
            )
        } else {
            // Error holds no cause, so callers cannot tell a network failure from a server error
            // here.
            UseCaseResult.Error
        }
    }
}
