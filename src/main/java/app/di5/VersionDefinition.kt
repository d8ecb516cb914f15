/*
 * Supplies a fixed version label string and never reads the scope or the injection parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VersionDefinition : Function2<Scope, ParametersHolder, String> {
    override fun invoke(scope: Scope, params: ParametersHolder): String {
        return "1.15.3 (778)"
    }
}
