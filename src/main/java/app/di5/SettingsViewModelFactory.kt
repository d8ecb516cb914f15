/*
 * Koin factory function that creates a new SettingsViewModel with its no-argument constructor;
 * neither scope nor parameters are used.
 */
package app.di5

import app.functions.SettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SettingsViewModel {
        return SettingsViewModel()
    }
}
