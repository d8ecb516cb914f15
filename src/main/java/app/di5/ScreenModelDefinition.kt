/*
 * Koin definition returning a fresh LoginInputState each time, with scope and parameters unused.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import app.functions.LoginInputState
import org.koin.core.scope.Scope

object ScreenModelDefinition : Function2<Scope, ParametersHolder, LoginInputState> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoginInputState {
        return LoginInputState()
    }
}
