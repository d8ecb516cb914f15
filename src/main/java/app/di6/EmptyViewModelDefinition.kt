/*
 * Koin-style factory returning a fresh PdpOfferLabelsViewModel on each call, needing nothing from
 * the scope or parameters.
 */
package app.di6

import app.productlist.PdpOfferLabelsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelDefinition : (Scope, ParametersHolder) -> PdpOfferLabelsViewModel {
  override fun invoke(scope: Scope, parameters: ParametersHolder): PdpOfferLabelsViewModel =
    PdpOfferLabelsViewModel()
}
