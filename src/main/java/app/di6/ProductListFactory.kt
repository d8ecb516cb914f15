/*
 * Builds a FacetsViewModel from the list passed as the first caller parameter, with nothing
 * resolved from the scope.
 */
package app.di6

import app.productlist.FacetsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProductListFactory :
    Function2<Scope, ParametersHolder, FacetsViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): FacetsViewModel {
        return FacetsViewModel(parameterList.elementAt(0, List::class))
    }
}
