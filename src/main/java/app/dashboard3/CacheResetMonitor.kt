/*
 * Relays each cache reset signal from cacheRepository into the view model's cacheResetEvent.
 */
package app.dashboard3

import kotlinx.coroutines.flow.FlowCollector

class CacheResetMonitor(private val viewModel: DashboardViewModel) {

    /**
     * Suspends for as long as the resets flow runs.
     */
    suspend fun monitor() {
        viewModel.cacheRepository.resets.collect(ResetSignalCollector(viewModel))
    }

    class ResetSignalCollector(private val viewModel: DashboardViewModel) : FlowCollector<Unit> {
        override suspend fun emit(value: Unit) {
            viewModel.cacheResetEvent.send(Unit)
        }
    }
}
