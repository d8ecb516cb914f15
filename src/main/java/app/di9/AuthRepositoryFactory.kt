/*
 * Builds an AddressService by resolving its session store, session manager and scheduler provider
 * from the Koin scope by type; injection parameters are ignored, and instance is one shared
 * factory object.
 */
package app.di9

import app.account.session.AddressService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class AuthRepositoryFactory : Function2<Scope, ParametersHolder, AddressService> {
    companion object {
        val instance = AuthRepositoryFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): AddressService =
        AddressService(
            sessionStore = scope.get(),
            sessionManager = scope.get(),
            schedulerProvider = scope.get(),
        )
}
