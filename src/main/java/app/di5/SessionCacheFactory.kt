/*
 * Koin factory function creating a new SessionCache, with no arguments, each time it is invoked.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionCacheFactory : Function2<Scope, ParametersHolder, SessionCache> {
    override fun invoke(scope: Scope, params: ParametersHolder): SessionCache {
        return SessionCache()
    }
}
