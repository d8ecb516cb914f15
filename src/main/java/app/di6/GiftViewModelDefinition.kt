/*
 * Koin definition that builds a GiftViewModel around the ShopRepository resolved from the scope.
 * Caller parameters are ignored, and each call returns a new instance.
 */
package app.di6

object GiftViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.GiftViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.GiftViewModel {
        var result: app.productlist.GiftViewModel
        var param1: app.shop.ShopRepository
        var giftviewmodel: app.productlist.GiftViewModel
        param1 = params1.get(app.shop.ShopRepository::class, null, null)
        giftviewmodel = app.productlist.GiftViewModel(param1)
        result = giftviewmodel
        return result
    }

}
