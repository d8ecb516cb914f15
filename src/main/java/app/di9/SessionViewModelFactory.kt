/*
 * Builds an AccountMenuViewModel from twelve values resolved in the Koin scope. Only the version
 * number uses a qualifier, VersionNumber; the others resolve by their parameter type, so each must
 * be bound in the scope or creation throws. Injection parameters are ignored.
 */
package app.di9

import app.account.AccountMenuViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SessionViewModelFactory : Function2<Scope, ParametersHolder, AccountMenuViewModel> {
    companion object {
        val instance = SessionViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): AccountMenuViewModel =
        AccountMenuViewModel(
            sessionManager = scope.get(),
            scope.get(),
            scope.get(),
            shopRepository = scope.get(),
            context = scope.get(),
            actionResolver = scope.get(),
            pushNotificationService = scope.get(),
            scope.get(),
            appRepository = scope.get(),
            scope.get(),
            scope.get(named("VersionNumber")),
            scope.get(),
        )
}
