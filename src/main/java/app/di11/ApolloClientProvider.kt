/*
 * Koin definition that resolves the scope's HttpClientFactory and builds an ApolloHttpClient on it
 * with no other builder settings; appModule registers the result as a singleton.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import tracing.http.ApolloHttpClient
import tracing.sdk.HttpClientFactory

object ApolloClientProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override
    fun invoke(
        p1: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        val httpClientFactory = p1.get<HttpClientFactory>()
        return ApolloHttpClient.builder(httpClientFactory)
            .build()
    }
}
