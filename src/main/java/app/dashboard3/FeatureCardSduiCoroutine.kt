/*
 * Suspends on the cache repository's home page load and returns its result as is.
 */
package app.dashboard3

suspend fun featureCardSdui(viewModel: DashboardViewModel) =
    viewModel.cacheRepository.getHomePage()
