/*
 * Koin factory function that creates the biometric view model; both constructor arguments are
 * resolved from the scope, each by its declared type.
 */
package app.di5

import app.functions.BiometricViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BiometricViewModelFactory : Function2<Scope, ParametersHolder, BiometricViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BiometricViewModel {
        return BiometricViewModel(
            scope.get(),
            scope.get()
        )
    }
}
