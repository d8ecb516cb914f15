/*
 * Supplies a function that maps an integer resource id to its value, backed by the resolving
 * scope's context.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceDefinition : Function2<Scope, ParametersHolder, (Int) -> Int> {
    override fun invoke(scope: Scope, params: ParametersHolder): (Int) -> Int {
        return ResourceIntGetter(scope)
    }
}
