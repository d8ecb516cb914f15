/*
 * Koin factory function that creates the analytics tracker, passing the single dependency it
 * resolves from the scope by parameter type.
 */
package app.di5

import app.listhandler.SnowplowAnalyticsTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthServiceFactory : Function2<Scope, ParametersHolder, SnowplowAnalyticsTracker> {
    override fun invoke(scope: Scope, params: ParametersHolder): SnowplowAnalyticsTracker {
        return SnowplowAnalyticsTracker(
            scope.get(),
        )
    }
}
