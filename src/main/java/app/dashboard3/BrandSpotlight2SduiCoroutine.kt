package app.dashboard3

import kotlinx.coroutines.CoroutineScope

/** Loads the SDUI app home page for the second brand spotlight. */
internal class BrandSpotlight2SduiCoroutine(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Any {
    /**
     * This is the same call as the first spotlight loader, and the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Any =
        viewModel.cacheRepository.getSdmAppHomePage()
}
