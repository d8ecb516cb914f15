/*
 * Koin factory function that builds the initializer named in its return type, giving it the
 * context resolved from the scope.
 */
package app.di5

import app.callbacks.MarketingCloudInitializer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheFactory : Function2<Scope, ParametersHolder, MarketingCloudInitializer> {
    override fun invoke(scope: Scope, params: ParametersHolder): MarketingCloudInitializer {
        return MarketingCloudInitializer(
            context = scope.get(),
        )
    }
}
