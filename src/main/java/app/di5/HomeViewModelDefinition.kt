/*
 * Koin definition that returns a fresh ActivityArgsViewModel per call and takes nothing from the
 * scope or parameters; the companion keeps one shared instance.
 */
package app.di5

import app.functions.ActivityArgsViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class HomeViewModelDefinition : Function2<Scope, ParametersHolder, ActivityArgsViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ActivityArgsViewModel {
        return ActivityArgsViewModel()
    }

    companion object {
        val instance = HomeViewModelDefinition()
    }
}
