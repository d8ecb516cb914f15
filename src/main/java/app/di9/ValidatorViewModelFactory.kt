/*
 * Builds a NotificationSettingsViewModel. The account type comes from the first injection
 * parameter, which callers must supply. The string getter and crash logger resolve by their
 * StringGetter and CrashLogger qualifiers, and the remaining two dependencies resolve by type.
 */
package app.di9

import app.account.NotificationSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ValidatorViewModelFactory : Function2<Scope, ParametersHolder, NotificationSettingsViewModel> {
    companion object {
        val instance = ValidatorViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): NotificationSettingsViewModel =
        NotificationSettingsViewModel(
            scope.get(),
            accountType = parameterSet.component1(),
            scope.get(named("StringGetter")),
            scope.get(named("CrashLogger")),
            scope.get(),
        )
}
