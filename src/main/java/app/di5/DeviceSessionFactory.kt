/*
 * Koin factory function that creates a header interceptor tagged with a fresh random session id.
 */
package app.di5

import app.network.interceptors.HeaderInterceptor
import java.util.UUID
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceSessionFactory : Function2<Scope, ParametersHolder, HeaderInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): HeaderInterceptor {
        return HeaderInterceptor(
            scope.get(),
            sessionId = UUID.randomUUID().toString(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }
}
