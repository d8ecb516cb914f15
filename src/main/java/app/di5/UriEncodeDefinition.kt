/*
 * Hands Koin the shared UriEncodeFunction lambda, returning that same instance every time it
 * resolves.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UriEncodeDefinition : Function2<Scope, ParametersHolder, (String) -> String> {
    override fun invoke(scope: Scope, params: ParametersHolder): (String) -> String {
        return UriEncodeFunction
    }
}
