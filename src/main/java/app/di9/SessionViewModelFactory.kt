package app.di9

import app.account.AccountViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class SessionViewModelFactory : Function2<Scope, ParametersHolder, AccountViewModel2> {
    companion object {
        val instance = SessionViewModelFactory()
    }

    /**
     * Every argument comes from the scope. The unnamed VersionNumber argument is positional, so it
     * must stay in this slot matching the constructor's parameter order.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): AccountViewModel2 =
        AccountViewModel2(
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
