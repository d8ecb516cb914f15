package app.di6

/**
 * Builds ProductListViewModel from one caller value and sixteen scope dependencies. Here the
 * constructor arguments follow the numbering exactly.
 */
object ProductListViewModelDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.productlist.ProductListViewModel> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.productlist.ProductListViewModel {
        var param1: com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData
        var param2: app.shop.ShopRepository
        var param3: com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
        var param4: app.session.SessionManager2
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
        // The caller must pass ProductListPageInputData as the first parameter, because index 0 is
        // read with exactly that type.
        param1 = params2.elementAt(0, com.allelin.shoppersdrugmart.shop.model.app.ProductListPageInputData::class)
        param2 = params1.get(null, app.shop.ShopRepository::class, null)
        param3 = params1.get(null, com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo::class, null)
        param4 = params1.get(null, app.session.SessionManager2::class, null)
        param5 = params1.get(null, app.account.session.PointsRepository::class, null)
        param6 = params1.get(null, com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo::class, null)
        param7 = params1.get(null, app.account.session.AddressService::class, null)
        param8 = params1.get(null, app.checkout.flow.ViewStore::class, null)
        param9 = params1.get(null, com.allelin.shoppersdrugmart.app.repo.RepositoryObservables::class, null)
        // Uses the same "StringGetter" qualifier as the other view model definitions, so all of
        // them resolve the same binding.
        param10 = params1.get(null, kotlin.jvm.functions.Function1::class, qualifier.StringQualifier("StringGetter"))
        param11 = params1.get(null, app.bridge.TrackingBridge::class, null)
        param12 = params1.get(null, usecase.CarouselUseCase::class, null)
        param13 = params1.get(null, usecase.DisclaimerUseCase::class, null)
        param14 = params1.get(null, usecase.ProductUseCase::class, null)
        // Resolved from the scope. NoArgFactoryDefinition is one definition that builds this type.
        param15 = params1.get(null, app.holder.AdRequestFactory::class, null)
        param16 = params1.get(null, usecase.BrandGroupUseCase::class, null)
        param17 = params1.get(null, experimentation.FeatureFlagClient::class, null)
        productlistviewmodel = app.productlist.ProductListViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14, param15, param16, param17)
        return productlistviewmodel
    }

}
