/*
 * Pushes false into the repository's cart loading-state relay, whatever the Unit input.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo

class ClearFlagAction(private val repository: AuthenticatedRepo) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        repository.cartLoadingState.relay.accept(false)
    }


}
