package app.di6

/**
 * Takes nothing from the scope or from caller parameters, so every invocation returns a fresh
 * FacetViewModel.
 */
object FacetViewModelDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.productlist.FacetViewModel> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.productlist.FacetViewModel {
        var result: app.productlist.FacetViewModel
        var facetViewModel: app.productlist.FacetViewModel
        facetViewModel = app.productlist.FacetViewModel()
        result = facetViewModel
        return result
    }

}
