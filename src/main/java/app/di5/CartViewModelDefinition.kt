/*
 * Koin definition that returns a new ActivityResultViewModel on each call and leaves the scope and
 * parameters unused; the companion exposes one reusable definition object.
 */
package app.di5

import app.activityresult.ActivityResultViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CartViewModelDefinition : Function2<Scope, ParametersHolder, ActivityResultViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): ActivityResultViewModel {
        return ActivityResultViewModel()
    }

    companion object {
        val instance = CartViewModelDefinition()
    }
}
