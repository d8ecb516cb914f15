/*
 * Koin definition that builds a SessionState in MULTI session mode without reading the scope;
 * appModule registers the result as the AuthTokenStore.Snapshot singleton.
 */
package app.di11

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda
import tracing.context.SessionState

object ConfigProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope, parametersHolder: ParametersHolder
    ): Any {
        return SessionState
            .builder()
            .setSessionMode(SessionState.SessionMode.MULTI)
            .build()
    }
}
