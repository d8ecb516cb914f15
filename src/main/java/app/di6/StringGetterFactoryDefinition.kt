package app.di6

/**
 * Builds a ReviewQuery, not a getter, from ShopRepository and the Function1 bound under the
 * "StringGetter" qualifier.
 */
object StringGetterFactoryDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.holder.ReviewQuery> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.holder.ReviewQuery {
        var param1: app.shop.ShopRepository
        var param2: kotlin.jvm.functions.Function1<*, String>
        var reviewquery: app.holder.ReviewQuery
        param1 = params1.get(null, app.shop.ShopRepository::class, null)
        param2 = params1.get(null, kotlin.jvm.functions.Function1::class, qualifier.StringQualifier("StringGetter"))
        reviewquery = app.holder.ReviewQuery(param1, param2)
        return reviewquery
    }

}
