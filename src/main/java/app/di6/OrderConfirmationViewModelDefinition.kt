package app.di6

/**
 * Built entirely from scope lookups, and params2 is never read.
 */
object OrderConfirmationViewModelDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.productlist.OrderConfirmationViewModel> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.productlist.OrderConfirmationViewModel {
        var result: app.productlist.OrderConfirmationViewModel
        var param1: app.session.SessionManager2
        var param2: app.shop.ShopRepository
        var param3: storage.PreferenceStore
        var param4: kotlin.jvm.functions.Function1<*, String>
        var param5: com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
        var param6: com.allelin.shoppersdrugmart.app.repo.SduiCache
        param1 = params1.get(null, app.session.SessionManager2::class, null)
        param2 = params1.get(null, app.shop.ShopRepository::class, null)
        param3 = params1.get(null, storage.PreferenceStore::class, null)
        param4 = params1.get(null, kotlin.jvm.functions.Function1::class, qualifier.StringQualifier("StringGetter"))
        param5 = params1.get(null, com.allelin.shoppersdrugmart.app.repo.RepositoryObservables::class, null)
        param6 = params1.get(null, com.allelin.shoppersdrugmart.app.repo.SduiCache::class, null)
        // Arguments follow the lookup order: session, shop, preference store, the StringGetter
        // function, observables, then SduiCache. Reordering the lookups is harmless, but
        // reordering this argument list is not.
        result = app.productlist.OrderConfirmationViewModel(param1, param2, param3, param4, param5, param6)
        return result
    }

}
