/*
 * Koin definition that hands out the EmptyStore value itself, ignoring scope and parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConstantObjectDefinition : Function2<Scope, ParametersHolder, EmptyStore> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): EmptyStore {
        return EmptyStore
    }
}
