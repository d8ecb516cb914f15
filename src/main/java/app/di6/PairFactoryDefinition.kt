package app.di6

/**
 * Builds a ReviewVoteUseCase from ShopRepository and AppEnvironment. The arguments keep the same
 * order as the lookups.
 */
object PairFactoryDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.holder.ReviewVoteUseCase> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.holder.ReviewVoteUseCase {
        var param1: app.shop.ShopRepository
        var param2: config.AppEnvironment
        var reviewvoteusecase: app.holder.ReviewVoteUseCase
        param1 = params1.get(null, app.shop.ShopRepository::class, null)
        param2 = params1.get(null, config.AppEnvironment::class, null)
        reviewvoteusecase = app.holder.ReviewVoteUseCase(param1, param2)
        return reviewvoteusecase
    }

}
