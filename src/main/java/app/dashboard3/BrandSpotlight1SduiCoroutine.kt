package app.dashboard3

import kotlinx.coroutines.CoroutineScope

/** Loads the SDUI app home page for the first brand spotlight. */
internal class BrandSpotlight1SduiCoroutine(
    private val viewModel: DashboardViewModel
) : suspend (CoroutineScope) -> Any {
    /**
     * The scope is unused, and the result is returned untyped as Any.
     */
    override suspend fun invoke(scope: CoroutineScope): Any =
        viewModel.cacheRepository.getSdmAppHomePage()
}
