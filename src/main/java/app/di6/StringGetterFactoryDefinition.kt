/*
 * Produces a ReviewQuery for Koin from the scope's ShopRepository and its "StringGetter"
 * Function1. No caller parameters are read.
 */
package app.di6

object StringGetterFactoryDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.holder.ReviewQuery> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.holder.ReviewQuery {
        var param1: app.shop.ShopRepository
        var param2: kotlin.jvm.functions.Function1<*, String>
        var reviewquery: app.holder.ReviewQuery
        param1 = params1.get(app.shop.ShopRepository::class, null, null)
        // The qualifier is required because Function1 is the erased class that every lambda
        // definition shares.
        param2 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("StringGetter"), null)
        reviewquery = app.holder.ReviewQuery(param1, param2)
        return reviewquery
    }

}
