/*
 * Ignores its Unit input and pushes false into the repository's loading-state relay on every call.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

class ClearSelectionHandler(
    private val repository: AuthenticatedRepo
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        repository.loadingState.relay.accept(false)
    }
}
