/*
 * Suspends while the cache repository loads the home page, returning that result unchanged.
 */
package app.dashboard3

suspend fun announcementShownSdui(viewModel: DashboardViewModel) =
    viewModel.cacheRepository.getHomePage()
