package app.di6

import app.productlist.PdpOffersViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyViewModelDefinition : (Scope, ParametersHolder) -> PdpOffersViewModel2 {
  /**
   * Builds a fresh instance with no scope lookups or parameters.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): PdpOffersViewModel2 =
    PdpOffersViewModel2()
}
