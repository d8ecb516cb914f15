/*
 * Koin factory function that creates the security challenge interceptor, resolving both of its
 * constructor arguments from the scope by their parameter types.
 */
package app.di5

import app.pharmacy.SecurityChallengeInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductRepositoryFactory : Function2<Scope, ParametersHolder, SecurityChallengeInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): SecurityChallengeInterceptor {
        return SecurityChallengeInterceptor(
            scope.get(),
            scope.get()
        )
    }
}
