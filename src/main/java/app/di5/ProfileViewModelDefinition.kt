/*
 * Koin definition that builds a RegistrationViewModel around a SessionViewModel resolved from the
 * calling scope, so creation fails if no SessionViewModel is registered there.
 */
package app.di5

import app.checkout.flow.SessionViewModel
import app.functions.RegistrationViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ProfileViewModelDefinition :Function2<Scope, ParametersHolder, RegistrationViewModel> {

    override fun invoke(scope: Scope, params: ParametersHolder): RegistrationViewModel {
        return RegistrationViewModel(
            scope.get(SessionViewModel::class, null, null),
        )
    }

    companion object {
        val instance = ProfileViewModelDefinition()
    }
}
