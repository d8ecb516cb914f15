/*
 * Suspends to fetch one filter banner by id through the view model's filter repository.
 */
package app.productlist

suspend fun CarouselBannerContinuation(
    viewModel: ProductListPageViewModel, bannerId: String): FilterBanner? {
    val banner = viewModel.filterRepository.fetchBanner(bannerId)
    return banner
}
