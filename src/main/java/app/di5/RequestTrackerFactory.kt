/*
 * Koin factory function that returns a new RequestTracker per call, built without scope lookups or
 * parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RequestTrackerFactory : Function2<Scope, ParametersHolder, RequestTracker> {
    override fun invoke(scope: Scope, params: ParametersHolder): RequestTracker {
        return RequestTracker()
    }
}
