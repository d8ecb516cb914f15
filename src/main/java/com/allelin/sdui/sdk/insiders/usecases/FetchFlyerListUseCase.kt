/*
 * Loads a flyer product-grid page through FlyerListRepository and maps it onto the same
 * UseCaseResult and PageSections shape as the category page. The response body is read as
 * ClpUiResponse, and contentId, categoryId, display name, layout type and each section's
 * components are copied out. Unlike the category mapping, viewAnalytics is not passed, so
 * PageSections keeps its default for that field. A non-successful response yields
 * UseCaseResult.Error.
 */
package com.allelin.sdui.sdk.insiders.usecases

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.ClpUiResponse
import com.allelin.sdui.sdk.insiders.api.models.FlyerPagesProductGridRequestBody
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.repositories.FlyerListRepository
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.usecase.SduiPageUseCase

class FetchFlyerListUseCase(
    private val repository: FlyerListRepository,
    debugData: DebugData,
) : SduiPageUseCase(debugData) {

    /**
     * Unlike the category page, this call takes no category id; the request body alone selects the
     * flyer content.
     */
    suspend fun execute(
        requestBody: FlyerPagesProductGridRequestBody,
        dynamicApiHeaders: Map<String, String> = emptyMap()
    ): UseCaseResult<PageSections>{
        // Headers come from buildHTTPRequestHeaders, so debug and base headers apply here just as
        // they do for category pages.
        val response = repository.fetchFlyerListPageData(requestBody, buildHTTPRequestHeaders(dynamicApiHeaders))

        return if (response.isSuccessful()) {
            // After the cast, every later use of response is smart-cast; a null
            // categoryDisplayName becomes an empty title.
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
                )
            )
        } else {
            // A failed fetch keeps no cause, so callers get only the Error marker.
            UseCaseResult.Error
        }
    }
}
