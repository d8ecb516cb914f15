/*
 * Suspends to fetch a content section through the view model's feature tiles use case; the content
 * id may be null.
 */
package app.contentful.landing

import app.content.ContentSection

suspend fun fetchFeatureTilesCoroutine(
    viewModel: ContentfulDynamicLandingViewModel,
    contentId: String?
): ContentSection {
    return viewModel.featureTilesUseCase.fetch(contentId)
}
