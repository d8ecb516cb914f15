package app.di9

import app.account.NotificationSettingsViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocationViewModelFactory : Function2<Scope, ParametersHolder, NotificationSettingsViewModel2> {
    companion object {
        val instance = LocationViewModelFactory()
    }

    /**
     * Needs no injection parameters. The single dependency resolves from the scope by type.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): NotificationSettingsViewModel2 =
        NotificationSettingsViewModel2(
            scope.get(),
        )
}
