/*
 * Koin definition for the RequestIdInterceptor singleton, created with no dependencies;
 * GraphQlClientProvider adds this same instance as the last OkHttp interceptor.
 */
package app.di11

import app.network.interceptors.RequestIdInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object EmptyRepositoryProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(p1: Scope, parametersHolder: ParametersHolder): Any {
        return RequestIdInterceptor()
    }
}
