/*
 * Builds a ProductStockViewModel from a caller-supplied String and four scope dependencies. One of
 * those dependencies is a ReviewQuery, which is resolved inline inside the constructor call.
 */
package app.di6

object ProductStockViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.ProductStockViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.ProductStockViewModel {
        var param1: String
        var param2: app.shop.ShopRepository
        var param3: com.allelin.shoppersdrugmart.app.repo.SduiRepo
        var param4: com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
        var productstockviewmodel: app.productlist.ProductStockViewModel
        // The String comes from the first caller parameter and is passed fourth to the
        // constructor, after the three scope dependencies.
        param1 = params2.elementAt(0, String::class)
        param2 = params1.get(app.shop.ShopRepository::class, null, null)
        param3 = params1.get(com.allelin.shoppersdrugmart.app.repo.SduiRepo::class, null, null)
        param4 = params1.get(com.allelin.shoppersdrugmart.app.repo.RepositoryObservables::class, null, null)
        // ReviewQuery is looked up only here, after the other three dependencies, and goes into
        // the last constructor slot.
        productstockviewmodel = app.productlist.ProductStockViewModel(param2, param3, param4, param1, params1.get(app.holder.ReviewQuery::class, null, null))
        return productstockviewmodel
    }

}
