/*
 * Creates a ReviewsImageModalViewModel from a ClientHolder and a ReviewVoteUseCase, both resolved
 * from the Koin scope. Caller parameters are not read, and each call returns a new instance.
 */
package app.di6

object ReviewsImageModalViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.ReviewsImageModalViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.ReviewsImageModalViewModel {
        var result: app.productlist.ReviewsImageModalViewModel
        var param1: app.holder.ClientHolder
        var param2: app.holder.ReviewVoteUseCase
        var reviewsimagemodalviewmodel: app.productlist.ReviewsImageModalViewModel
        param1 = params1.get(app.holder.ClientHolder::class, null, null)
        // Both lookups use no qualifier, so each one matches only the unqualified definition
        // registered for its type.
        param2 = params1.get(app.holder.ReviewVoteUseCase::class, null, null)
        reviewsimagemodalviewmodel = app.productlist.ReviewsImageModalViewModel(param1, param2)
        result = reviewsimagemodalviewmodel
        return result
    }

}
