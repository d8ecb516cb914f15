/*
 * Suspends to fetch the page layout for a page id through the view model's page layout use case.
 */
package app.contentful.landing

import app.content.ContentfulPageLayout

suspend fun fetchPageLayoutCoroutine(
    viewModel: ContentfulDynamicLandingViewModel,
    pageId: String
): ContentfulPageLayout {
    return viewModel.pageLayoutUseCase.fetch(pageId)
}
