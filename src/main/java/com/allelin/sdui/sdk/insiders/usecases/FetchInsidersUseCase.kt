/*
 * Fetches an insiders collection by id and maps it to a UseCaseResult whose PageSections hold only
 * main content. The caller's dynamic headers pass through the base class's buildHTTPRequestHeaders
 * before the repository call. An unsuccessful response becomes UseCaseResult.Error.
 */
package com.allelin.sdui.sdk.insiders.usecases

import com.allelin.sdui.sdk.core.network.response.Response
import com.allelin.sdui.sdk.core.network.response.isSuccessful
import com.allelin.sdui.sdk.insiders.api.models.InsiderRequestBody
import com.allelin.sdui.sdk.insiders.api.models.InsidersUiResponse
import com.allelin.sdui.sdk.insiders.api.models.PageSections
import com.allelin.sdui.sdk.insiders.repositories.InsidersRepository
import com.allelin.sdui.sdk.uicomponent.core.models.DebugData
import com.allelin.sdui.sdk.uicomponent.core.usecase.SduiPageUseCase

class FetchInsidersUseCase(
    private val repository: InsidersRepository,
    debugData: DebugData
) : SduiPageUseCase(debugData) {
    suspend fun execute(
        collectionId: String,
        insiderRequestBody: InsiderRequestBody,
        dynamicApiHeaders: Map<String, String> = emptyMap()
    ): UseCaseResult<PageSections> {
        val httpRequestHeaders = buildHTTPRequestHeaders(dynamicApiHeaders)
        val response =
            repository.fetchInsidersData(collectionId, insiderRequestBody, httpRequestHeaders)
        if (response.isSuccessful()) {
            val data: InsidersUiResponse = (response as Response.Success<InsidersUiResponse>).data
            // Here layout.sections is itself the main-content section and is read without a null
            // check; no header is set in PageSections.
            val bypassMainContentSection = data.layout.sections
            val bypassHomePageSections = PageSections(
                mainContent = bypassMainContentSection.components
            )
            // The id and title come from the response's id and title fields, not from a slug and
            // headline; contentId keeps its null default.
            return UseCaseResult.Success(
                id = data.id,
                title = data.title,
                typeId = data.layout.typeId,
                value = bypassHomePageSections,
            )
        } else {
            return UseCaseResult.Error
        }
    }
}
