package app.di6

/**
 * Has a single dependency on ShopRepository. Caller parameters are not read, so the view model
 * takes no caller input.
 */
object GiftViewModelDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.productlist.GiftViewModel> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.productlist.GiftViewModel {
        var result: app.productlist.GiftViewModel
        var param1: app.shop.ShopRepository
        var giftviewmodel: app.productlist.GiftViewModel
        param1 = params1.get(null, app.shop.ShopRepository::class, null)
        giftviewmodel = app.productlist.GiftViewModel(param1)
        result = giftviewmodel
        return result
    }

}
