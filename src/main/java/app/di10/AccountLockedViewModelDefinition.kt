/*
 * Builds an AccountLockedViewModel for Koin. The scope supplies the user repository and the
 * repository observables by type, and the first caller parameter fills the middle argument, so
 * callers must pass it.
 */
package app.di10

import app.functions.AccountLockedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AccountLockedViewModelDefinition : Function2<Scope, ParametersHolder, AccountLockedViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AccountLockedViewModel =
            AccountLockedViewModel(
                    userRepository = p1.get(),
                    p2.component1(),
                    repositoryObservables = p1.get()
            )

    companion object {
        @JvmField
        val instance = AccountLockedViewModelDefinition()
    }
}
