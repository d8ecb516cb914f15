/*
 * Koin definition for the LocaleInterceptor singleton: it builds the interceptor from the scope's
 * AppEnvironment and UserAgentProvider, so resolution fails if either is absent from the graph.
 */
package app.di11

import app.network.interceptors.LocaleInterceptor
import app.useragent.UserAgentProvider
import app.environment.AppEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object CompositeRepositoryProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        return LocaleInterceptor(
            p1.get<AppEnvironment>(),
            p1.get<UserAgentProvider>()
        )
    }
}
