/*
 * Builds a BeautyProductDetailViewModel by mixing four caller-supplied values with fourteen
 * dependencies resolved from the Koin scope and the TempFileCreator object. The caller values are
 * read by position from the parameters holder. The constructor takes its arguments in an order
 * unrelated to the resolution order, so the argument list in the final call alone decides which
 * value lands in which slot.
 */
package app.di6

object PageViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.BeautyProductDetailViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.BeautyProductDetailViewModel {
        var param1: String
        var param2: app.di5.Option
        var param3: Boolean
        var param4: String
        var param5: app.session.SessionManager
        var param6: app.shop.ShopRepository
        var param7: com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
        var param8: app.account.session.PointsRepository
        var param9: kotlin.jvm.functions.Function1<*, String>
        var param10: app.checkout.flow.ViewStore
        var param11: usecase.ProductUseCase
        var param12: usecase.BrandGroupUseCase
        var param13: kotlin.jvm.functions.Function1<*, Unit>
        var param14: com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
        var param15: app.bridge.TrackingBridge
        var param16: com.allelin.shoppersdrugmart.app.repo.SduiCache
        var param17: com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo
        var param18: experimentation.FeatureFlagClient
        var productdetailviewmodel2: app.productlist.BeautyProductDetailViewModel
        // Callers must pass at least these four values, in this sequence: String, Option, Boolean,
        // String. elementAt fetches each by index and type, so a reordered or missing argument
        // makes creation fail.
        param1 = params2.elementAt(0, String::class)
        param2 = params2.elementAt(1, app.di5.Option::class)
        param3 = params2.elementAt(2, Boolean::class)
        param4 = params2.elementAt(3, String::class)
        param5 = params1.get(app.session.SessionManager::class, null, null)
        param6 = params1.get(app.shop.ShopRepository::class, null, null)
        param7 = params1.get(com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo::class, null, null)
        param8 = params1.get(app.account.session.PointsRepository::class, null, null)
        // Two distinct Function1 dependencies are needed, so each lookup carries its own
        // qualifier: "StringGetter" here and "CrashLogger" further down.
        param9 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("StringGetter"), null)
        param10 = params1.get(app.checkout.flow.ViewStore::class, null, null)
        param11 = params1.get(usecase.ProductUseCase::class, null, null)
        param12 = params1.get(usecase.BrandGroupUseCase::class, null, null)
        param13 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("CrashLogger"), null)
        param14 = params1.get(com.allelin.shoppersdrugmart.app.repo.RepositoryObservables::class, null, null)
        param15 = params1.get(app.bridge.TrackingBridge::class, null, null)
        param16 = params1.get(com.allelin.shoppersdrugmart.app.repo.SduiCache::class, null, null)
        // param18 is resolved before param17, but the constructor call still passes param17 and
        // then param18.
        param18 = params1.get(experimentation.FeatureFlagClient::class, null, null)
        param17 = params1.get(com.allelin.shoppersdrugmart.app.repo.NextGenAdsRepo::class, null, null)
        // Mapping example: caller values one and three become the fifth and sixth arguments, value
        // two the ninth, and value four the fourteenth. TempFileCreator is passed last, as a
        // (String, String, File) -> File function.
        productdetailviewmodel2 = app.productlist.BeautyProductDetailViewModel(param5, param6, param7, param8, param1, param3, param9, param10, param2, param11, param12, param13, param14, param4, param15, param16, param17, param18, app.di6.TempFileCreator)
        return productdetailviewmodel2
    }

}
