package app.di5

import app.activityresult.ActivityResultViewModel
import org.koin.core.scope.Scope

class CartViewModelDefinition : Function2<Scope, iz.a_2, ActivityResultViewModel> {

    /**
     * Every invoke returns a new ActivityResultViewModel; scope and params are unused.
     */
    override fun invoke(scope: Scope, params: iz.a_2): ActivityResultViewModel {
        return ActivityResultViewModel()
    }

    companion object {
        val instance = CartViewModelDefinition()
    }
}
