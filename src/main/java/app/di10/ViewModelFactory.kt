/*
 * Assembles StoreSearchViewModel from three graph lookups: a PlacesService, the UserRepository and
 * a PreferenceStore. It ignores the parameters argument.
 */
package app.di10

import app.common.PlacesService
import app.preferences.PreferenceStore
import app.pharmacy.UserRepository
import app.pharmacy.refill.StoreSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelFactory : (Scope, ParametersHolder) -> StoreSearchViewModel {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): StoreSearchViewModel {
    val placesService = scope.get<PlacesService>()
    val userRepository = scope.get<UserRepository>()
    val preferenceStore = scope.get<PreferenceStore>()
    // Binding is by parameter name: PlacesService fills repository, UserRepository fills
    // locationProvider and PreferenceStore fills eventLogger, so changing a constructor
    // parameter's type requires changing the matching lookup here.
    return StoreSearchViewModel(
      repository = placesService,
      locationProvider = userRepository,
      eventLogger = preferenceStore,
    )
  }
}
