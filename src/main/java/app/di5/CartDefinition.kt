/*
 * Koin definition that returns a fresh AppUpdateViewModel on every call and uses neither the scope
 * nor the parameters; the companion holds one shared definition.
 */
package app.di5

import app.activityresult.AppUpdateViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CartDefinition : Function2<Scope, ParametersHolder, AppUpdateViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): AppUpdateViewModel {
        return AppUpdateViewModel()
    }

    companion object {
        val instance = CartDefinition()
    }
}
