/*
 * Koin-style factory that builds a SessionStore from the single API instance resolved from the
 * scope.
 */
package app.di6

import api.SessionStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceDefinition : (Scope, ParametersHolder) -> SessionStore {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionStore {
        return SessionStore(beautyApi = scope.get())
    }
}
