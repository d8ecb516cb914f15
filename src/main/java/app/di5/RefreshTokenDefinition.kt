/*
 * Hands Koin the shared RefreshTokenFunction lambda, the same instance on every resolution,
 * ignoring scope and parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RefreshTokenDefinition : Function2<Scope, ParametersHolder, (String) -> Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): (String) -> Any {
        return RefreshTokenFunction
    }
}
