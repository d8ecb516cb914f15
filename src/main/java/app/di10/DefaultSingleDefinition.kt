/*
 * Returns a new AppEnvironmentDefault on each call without touching the scope or caller
 * parameters, because its constructor takes no arguments.
 */
package app.di10

import environment.AppEnvironmentDefault
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultSingleDefinition : Function2<Scope, ParametersHolder, AppEnvironmentDefault> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AppEnvironmentDefault =
            AppEnvironmentDefault()

    companion object {
        @JvmField
        val instance = DefaultSingleDefinition()
    }
}
