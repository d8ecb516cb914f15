/*
 * Creates an OrderConfirmationViewModel by pulling six collaborators from the Koin scope: session,
 * shop data, preferences, a string lookup, repository observables and the SduiCache. The
 * parameters holder is not read, so callers supply nothing.
 */
package app.di6

object OrderConfirmationViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.OrderConfirmationViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.OrderConfirmationViewModel {
        var result: app.productlist.OrderConfirmationViewModel
        var param1: app.session.SessionManager
        var param2: app.shop.ShopRepository
        var param3: app.preferences.PreferenceStore
        var param4: Function1<Int, String>
        var param5: com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
        var param6: com.allelin.shoppersdrugmart.app.repo.SduiCache
        param1 = params1.get(app.session.SessionManager::class, null, null)
        param2 = params1.get(app.shop.ShopRepository::class, null, null)
        param3 = params1.get(app.preferences.PreferenceStore::class, null, null)
        // The "StringGetter" qualifier selects one Function1 definition. Without it the lookup
        // could only match on the erased Function1 class, which every lambda definition shares.
        param4 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("StringGetter"), null)
        param5 = params1.get(com.allelin.shoppersdrugmart.app.repo.RepositoryObservables::class, null, null)
        param6 = params1.get(com.allelin.shoppersdrugmart.app.repo.SduiCache::class, null, null)
        // The six arguments go to the constructor in the same order they were resolved.
        result = app.productlist.OrderConfirmationViewModel(param1, param2, param3, param4, param5, param6)
        return result
    }

}
