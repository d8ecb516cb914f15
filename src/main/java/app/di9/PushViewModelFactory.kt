/*
 * Builds a NotificationPreferencesViewModel. The account type must be passed as the first
 * injection parameter. The string getter and crash logger come from their named qualifiers, and
 * the user repository and last dependency resolve by type.
 */
package app.di9

import app.account.NotificationPreferencesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PushViewModelFactory : Function2<Scope, ParametersHolder, NotificationPreferencesViewModel> {
    companion object {
        val instance = PushViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): NotificationPreferencesViewModel =
        NotificationPreferencesViewModel(
            userRepository = scope.get(),
            accountType = parameterSet.component1(),
            scope.get(named("StringGetter")),
            scope.get(named("CrashLogger")),
            scope.get(),
        )
}
