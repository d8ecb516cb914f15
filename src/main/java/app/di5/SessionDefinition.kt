/*
 * Creates a NetworkStatusViewModel with no constructor dependencies; the scope and injection
 * parameters play no part.
 */
package app.di5

import api.NetworkStatusViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionDefinition : Function2<Scope, ParametersHolder, NetworkStatusViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): NetworkStatusViewModel {
        return NetworkStatusViewModel()
    }
}
