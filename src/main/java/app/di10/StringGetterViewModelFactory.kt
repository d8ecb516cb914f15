/*
 * Supplies RxNotificationSettingsViewModel with the shared UserRepository and the string-lookup
 * function registered under the "StringGetter" qualifier, both taken from the scope Koin passes
 * in.
 */
package app.di10

import app.pharmacy.UserRepository
import app.pharmacy.refill.RxNotificationSettingsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object StringGetterViewModelFactory : (Scope, ParametersHolder) -> RxNotificationSettingsViewModel {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): RxNotificationSettingsViewModel {
    val userRepository = scope.get<UserRepository>()
    val resolvedStringGetter = StringQualifier(
        "StringGetter"
        )
    val getString = scope.get<(Int) -> String>(
      qualifier = resolvedStringGetter,
    )
    // Named arguments bind the resolved values to repository and stringResolver regardless of the
    // order in which they were fetched.
    return RxNotificationSettingsViewModel(
      repository = userRepository,
      stringResolver = getString,
    )
  }
}
