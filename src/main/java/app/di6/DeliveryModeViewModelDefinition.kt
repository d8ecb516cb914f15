/*
 * Koin definition that resolves the ShopRepository from the scope and wraps it in a new
 * DeliveryModeViewModel. The ParametersHolder argument is unused.
 */
package app.di6

object DeliveryModeViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.DeliveryModeViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.DeliveryModeViewModel {
        var result: app.productlist.DeliveryModeViewModel
        var param1: app.shop.ShopRepository
        var deliverymodeviewmodel: app.productlist.DeliveryModeViewModel
        param1 = params1.get(app.shop.ShopRepository::class, null, null)
        deliverymodeviewmodel = app.productlist.DeliveryModeViewModel(param1)
        // result only passes along the instance built above, and that instance is what gets
        // returned.
        result = deliverymodeviewmodel
        return result
    }

}
