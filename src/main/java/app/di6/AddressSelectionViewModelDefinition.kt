/*
 * Builds an AddressSelectionViewModel for Koin by resolving its five dependencies from the given
 * scope. The parameters holder is never read, so callers pass no arguments, and each call
 * constructs a new instance.
 */
package app.di6

object AddressSelectionViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.AddressSelectionViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.AddressSelectionViewModel {
        var param1: app.account.session.BeautyRegionsRepository
        var param2: com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
        var param3: (Int) -> String
        var param4: com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
        var param5: app.environment.AppEnvironment
        param1 = params1.get(app.account.session.BeautyRegionsRepository::class, null, null)
        param2 = params1.get(com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo::class, null, null)
        // The "StringGetter" qualifier picks one Function1 definition, because the erased
        // Function1 class alone cannot tell this (Int) -> String apart from other lambda
        // definitions.
        param3 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("StringGetter"), null)
        param4 = params1.get(com.allelin.shoppersdrugmart.app.repo.RepositoryObservables::class, null, null)
        param5 = params1.get(app.environment.AppEnvironment::class, null, null)
        // Arguments reach the constructor in the same order they were resolved.
        return app.productlist.AddressSelectionViewModel(param1, param2, param3, param4, param5)
    }

}
