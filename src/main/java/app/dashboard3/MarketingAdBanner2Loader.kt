/*
 * Suspends while the cache repository fetches the home page, which is returned untyped.
 */
package app.dashboard3

class MarketingAdBanner2Loader(
    private val viewModel: DashboardViewModel
) {

    suspend fun load(): Any? {
        return viewModel.cacheRepository.getSdmAppHomePage()
    }

}
