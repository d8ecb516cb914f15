package app.di5

import app.checkout.flow.SessionViewModel
import app.functions.RegistrationViewModel
import org.koin.core.scope.Scope

class ProfileViewModelDefinition :Function2<Scope, iz.a_2, RegistrationViewModel> {

    override fun invoke(scope: Scope, params: iz.a_2): RegistrationViewModel {
        // The only dependency is a SessionViewModel from the scope; params is ignored.
        return RegistrationViewModel(
            sessionViewModel = scope.a(null, SessionViewModel::class, null),
        )
    }

    companion object {
        val instance = ProfileViewModelDefinition()
    }
}
