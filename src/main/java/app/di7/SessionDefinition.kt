package app.di7

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session.SessionManager
import token.SessionTokenProvider

/**
 * Gets the SessionManager declared as single, so it shares the app's one session instance.
 */
object SessionDefinition : Lambda<SessionTokenProvider>(2), Function2<Scope, ParametersHolder, SessionTokenProvider> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ) = SessionTokenProvider(
        sessionManager = scope.get<SessionManager>()
    )
}
