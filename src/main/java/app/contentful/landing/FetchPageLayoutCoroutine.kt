package app.contentful.landing

import app.content.PageLayout2

/**
 * Suspends on the page layout use case with the page id unchanged.
 */
suspend fun fetchPageLayoutCoroutine(
    viewModel: ContentfulDynamicLandingViewModel,
    pageId: String
): PageLayout2 {
    return viewModel.pageLayoutUseCase.fetch(pageId)
}
