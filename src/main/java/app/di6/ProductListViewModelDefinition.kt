/*
 * Creates a ProductListViewModel from one caller-supplied ProductListPageInputData and sixteen
 * collaborators resolved from the Koin scope. The collaborators include repositories, session and
 * address services, use cases, tracking, feature flags and an AdRequestFactory. Unlike several
 * sibling definitions, this one passes every argument to the constructor in exactly the order it
 * was resolved. Adding a dependency therefore means inserting both a lookup and an argument at the
 * matching position.
 */
package app.di6

object ProductListViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.ProductListViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.ProductListViewModel {
        var param1: com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
        var param2: app.shop.ShopRepository
        var param3: com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
        var param4: app.session.SessionManager
        var param5: app.account.session.PointsRepository
        var param6: com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo
        var param7: app.account.session.AddressService
        var param8: app.checkout.flow.ViewStore
        var param9: com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
        var param10: kotlin.jvm.functions.Function1<*, String>
        var param11: app.bridge.TrackingBridge
        var param12: usecase.CarouselUseCase
        var param13: usecase.DisclaimerUseCase
        var param14: usecase.ProductUseCase
        var param15: app.holder.AdRequestFactory
        var param16: usecase.BrandGroupUseCase
        var param17: experimentation.FeatureFlagClient
        var productlistviewmodel: app.productlist.ProductListViewModel
        // The page input must be the first parameter supplied when the view model is requested.
        // elementAt checks it against ProductListPageInputData before returning it.
        param1 = params2.elementAt(0, com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData::class)
        param2 = params1.get(app.shop.ShopRepository::class, null, null)
        param3 = params1.get(com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo::class, null, null)
        param4 = params1.get(app.session.SessionManager::class, null, null)
        param5 = params1.get(app.account.session.PointsRepository::class, null, null)
        param6 = params1.get(com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo::class, null, null)
        param7 = params1.get(app.account.session.AddressService::class, null, null)
        param8 = params1.get(app.checkout.flow.ViewStore::class, null, null)
        param9 = params1.get(com.allelin.shoppersdrugmart.app.repo.RepositoryObservables::class, null, null)
        // This lookup needs the "StringGetter" qualifier, because the erased Function1 class
        // cannot identify which string function is meant.
        param10 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("StringGetter"), null)
        param11 = params1.get(app.bridge.TrackingBridge::class, null, null)
        param12 = params1.get(usecase.CarouselUseCase::class, null, null)
        param13 = params1.get(usecase.DisclaimerUseCase::class, null, null)
        param14 = params1.get(usecase.ProductUseCase::class, null, null)
        // AdRequestFactory is fetched from the scope rather than constructed here. Whatever
        // lifetime its definition declares therefore decides whether instances are shared.
        param15 = params1.get(app.holder.AdRequestFactory::class, null, null)
        param16 = params1.get(usecase.BrandGroupUseCase::class, null, null)
        param17 = params1.get(experimentation.FeatureFlagClient::class, null, null)
        // Seventeen arguments are passed, param1 through param17, in declaration order.
        productlistviewmodel = app.productlist.ProductListViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17)
        return productlistviewmodel
    }

}
