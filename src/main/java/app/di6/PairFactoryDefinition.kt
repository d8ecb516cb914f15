/*
 * Internal Koin definition that builds a ReviewVoteUseCase from the ShopRepository and
 * AppEnvironment found in the scope. Being internal, it can only be referenced from within the
 * same module, and caller parameters are ignored.
 */
package app.di6

internal object PairFactoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.holder.ReviewVoteUseCase> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.holder.ReviewVoteUseCase {
        var param1: app.shop.ShopRepository
        var param2: app.environment.AppEnvironment
        var reviewvoteusecase: app.holder.ReviewVoteUseCase
        param1 = params1.get(app.shop.ShopRepository::class, null, null)
        param2 = params1.get(app.environment.AppEnvironment::class, null, null)
        reviewvoteusecase = app.holder.ReviewVoteUseCase(param1, param2)
        return reviewvoteusecase
    }

}
