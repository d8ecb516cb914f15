package app.di6

object ReviewsImageModalViewModelDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.productlist.ReviewsImageModalViewModel> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.productlist.ReviewsImageModalViewModel {
        var result: app.productlist.ReviewsImageModalViewModel
        var param1: app.holder.ClientHolder
        var param2: app.holder.ReviewVoteUseCase
        var reviewsimagemodalviewmodel: app.productlist.ReviewsImageModalViewModel
        // ServiceFactoryDefinition and PairFactoryDefinition build these two types. Both depend on
        // ShopRepository, so it must resolve in this scope too.
        param1 = params1.get(null, app.holder.ClientHolder::class, null)
        param2 = params1.get(null, app.holder.ReviewVoteUseCase::class, null)
        reviewsimagemodalviewmodel = app.productlist.ReviewsImageModalViewModel(param1, param2)
        result = reviewsimagemodalviewmodel
        return result
    }

}
