/*
 * Koin factory function building the preference repository from its one dependency, resolved from
 * the scope by parameter type.
 */
package app.di5

import app.prefs.PreferenceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SubscriptionServiceFactory : Function2<Scope, ParametersHolder, PreferenceRepository> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferenceRepository {
        return PreferenceRepository(scope.get())
    }
}
