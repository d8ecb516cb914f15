/*
 * Internal Koin-style factory creating a new PdpOffersViewModel on each call, using neither the
 * scope nor the parameters.
 */
package app.di6

import app.productlist.PdpOffersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PdpOffersViewModelDefinition : (Scope, ParametersHolder) -> PdpOffersViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PdpOffersViewModel =
      PdpOffersViewModel()

}
