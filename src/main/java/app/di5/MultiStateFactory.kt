package app.di5

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import state.SessionState

/**
 * Builds a multi-mode session config and returns the DEFAULT instance itself when equal, so equal
 * configs share one object.
 */
object MultiStateFactory : Lambda<SessionState.Config>(2), (Scope, ParametersHolder) -> SessionState.Config {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionState.Config {
        val builder = SessionState.builder()
        // switches the builder to SessionState.SessionMode.MULTI
        builder.mode()
        val config = SessionState.Config(builder)
        val defaultConfig = SessionState.DEFAULT
        // hand out the shared default instance when nothing differs from it
        return if (config == defaultConfig) defaultConfig else config
    }
}
