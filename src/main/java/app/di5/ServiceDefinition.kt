/*
 * Koin definition that creates a new AutoPayState on each call without using the scope or
 * parameters.
 */
package app.di5

import org.koin.core.scope.Scope
import pharmacy.ui.callbacks.AutoPayState
import org.koin.core.parameter.ParametersHolder

class ServiceDefinition : Function2<Scope, ParametersHolder, AutoPayState> {

    override fun invoke(scope: Scope, params: ParametersHolder): AutoPayState {
        return AutoPayState()
    }

    companion object {
        val instance = ServiceDefinition()
    }
}
