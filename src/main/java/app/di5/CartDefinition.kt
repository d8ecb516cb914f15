package app.di5

import app.activityresult.AppUpdateViewModel
import org.koin.core.scope.Scope

class CartDefinition : Function2<Scope, iz.a_2, AppUpdateViewModel> {

    /**
     * Returns a new AppUpdateViewModel on each call; no dependencies come from the scope.
     */
    override fun invoke(scope: Scope, params: iz.a_2): AppUpdateViewModel {
        return AppUpdateViewModel()
    }

    companion object {
        val instance = CartDefinition()
    }
}
