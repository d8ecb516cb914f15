package app.di5

import app.functions.ActivityArgsViewModel
import org.koin.core.scope.Scope

class HomeViewModelDefinition : Function2<Scope, iz.a_2, ActivityArgsViewModel> {

    /**
     * Neither scope nor params is used; every call returns a new instance.
     */
    override fun invoke(scope: Scope, params: iz.a_2): ActivityArgsViewModel {
        return ActivityArgsViewModel()
    }

    companion object {
        val instance = HomeViewModelDefinition()
    }
}
