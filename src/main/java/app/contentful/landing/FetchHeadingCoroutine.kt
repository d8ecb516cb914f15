/*
 * Suspends to fetch a heading for a content id through the view model's heading use case.
 */
package app.contentful.landing

import app.content.Heading

suspend fun fetchHeadingCoroutine(
    viewModel: ContentfulDynamicLandingViewModel,
    contentId: String
): Heading {
    return viewModel.headingUseCase.fetch(contentId)
}
