/*
 * Supplies Defaults through its create factory, ignoring the scope and any injection parameters.
 */
package app.di5

import defaults.Defaults
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DefaultsDefinition : Function2<Scope, ParametersHolder, Defaults> {
    override fun invoke(scope: Scope, params: ParametersHolder): Defaults {
        return Defaults.create()
    }
}
