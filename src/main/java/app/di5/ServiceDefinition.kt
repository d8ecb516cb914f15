package app.di5

import org.koin.core.scope.Scope
import pharmacy.ui.callbacks.AutoPayState

class ServiceDefinition : Function2<Scope, iz.a_2, AutoPayState> {

    /**
     * Returns a new AutoPayState every call; scope and params are unused.
     */
    override fun invoke(scope: Scope, params: iz.a_2): AutoPayState {
        return AutoPayState()
    }

    companion object {
        val instance = ServiceDefinition()
    }
}
