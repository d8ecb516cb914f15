/*
 * Koin definition producing a new FacetViewModel with no dependencies. It reads neither the scope
 * nor the parameters holder, so every call yields a fresh instance.
 */
package app.di6

object FacetViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.FacetViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.FacetViewModel {
        var result: app.productlist.FacetViewModel
        var facetViewModel: app.productlist.FacetViewModel
        facetViewModel = app.productlist.FacetViewModel()
        result = facetViewModel
        return result
    }

}
