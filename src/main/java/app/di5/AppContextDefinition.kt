/*
 * Builds the mock GraphQL interceptor for Koin. It hands the interceptor the Context resolved from
 * the requesting scope and ignores any injection parameters.
 */
package app.di5

import android.content.Context
import app.network.interceptors.MockGraphqlInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppContextDefinition : Function2<Scope, ParametersHolder, MockGraphqlInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): MockGraphqlInterceptor {
        return MockGraphqlInterceptor(scope.get<Context>())
    }
}
