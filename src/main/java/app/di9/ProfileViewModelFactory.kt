/*
 * Builds an AccountViewModel from the Koin scope. The first dependency, the points repository and
 * the action resolver resolve by type, and the string getter by the StringGetter qualifier.
 * Injection parameters are ignored.
 */
package app.di9

import app.account.AccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ProfileViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel> {
    companion object {
        val instance = ProfileViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): AccountViewModel =
        AccountViewModel(
            scope.get(),
            pointsRepository = scope.get(),
            actionResolver = scope.get(),
            scope.get(named("StringGetter")),
        )
}
