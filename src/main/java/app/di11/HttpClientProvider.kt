/*
 * Koin definition for the HttpClientFactory singleton: it resolves the scope's
 * AuthTokenStore.Snapshot and builds the factory with retry on failure enabled and that snapshot
 * attached.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import tracing.context.AuthTokenStore
import tracing.sdk.HttpClientFactory

object HttpClientProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        val authSnapshot = p1.get<AuthTokenStore.Snapshot>()
        return HttpClientFactory.Builder()
            .setRetryOnFailure(true)
            .setAuthSnapshot(authSnapshot)
            .build()
    }
}
