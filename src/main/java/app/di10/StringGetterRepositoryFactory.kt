/*
 * Builds AutoPayBillingViewModel for its viewModel entry by pulling a UserRepository, a qualified
 * string-lookup function and a RegionList from the scope Koin passes in. The parameters argument
 * is not read.
 */
package app.di10

import app.pharmacy.UserRepository
import app.pharmacy.refill.AutoPayBillingViewModel
import address.RegionList
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

internal object StringGetterRepositoryFactory : (Scope, ParametersHolder) -> AutoPayBillingViewModel {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): AutoPayBillingViewModel {
    val userRepository = scope.get<UserRepository>()
    // The function type (Int) -> String alone is ambiguous, so the lookup is keyed by the
    // "StringGetter" qualifier; if nothing is registered under it, Koin throws when this view
    // model is created.
    val resolvedStringGetter = StringQualifier(
        "StringGetter"
        )
    val getString = scope.get<(Int) -> String>(
      qualifier = resolvedStringGetter,
    )
    // Resolves to the RegionList single registered through StringGetterSourceFactory.
    val regionList = scope.get<RegionList>()
    return AutoPayBillingViewModel(
      userRepository = userRepository,
      stringResolver = getString,
      stores = regionList,
    )
  }
}
