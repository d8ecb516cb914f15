/*
 * Loads the home page from the view model's cacheRepository, suspending until it returns.
 */
package app.dashboard3

class ShopCategoriesSduiFetch(private val viewModel: DashboardViewModel) {

    suspend fun fetch() = viewModel.cacheRepository.getSdmAppHomePage()
}
