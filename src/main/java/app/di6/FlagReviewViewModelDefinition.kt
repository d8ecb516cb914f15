/*
 * Assembles a FlagReviewViewModel from one caller-supplied String plus a ClientConfigPair and
 * three lookup functions taken from the Koin scope.
 */
package app.di6

object FlagReviewViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, app.productlist.FlagReviewViewModel> {
    override fun invoke(
        params1: org.koin.core.scope.Scope,
        params2: org.koin.core.parameter.ParametersHolder
    ): app.productlist.FlagReviewViewModel {
        var param1: String
        var param2: app.holder.ClientConfigPair
        var param3: (Int) -> String
        var param4: (Int, Int) -> String
        var param5: (Int) -> Int
        // The String must be supplied as the first parameter when the view model is requested.
        // elementAt fetches it by index and checks it against String.
        param1 = params2.elementAt(0, String::class)
        param2 = params1.get(app.holder.ClientConfigPair::class, null, null)
        param3 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("StringGetter"), null)
        param4 = params1.get(kotlin.jvm.functions.Function2::class, org.koin.core.qualifier.StringQualifier("StringGetterOneArgument"), null)
        param5 = params1.get(kotlin.jvm.functions.Function1::class, org.koin.core.qualifier.StringQualifier("IntegerGetter"), null)
        // Constructor order differs from resolution order. The caller's String goes third, after
        // the config pair and the StringGetter, and the two remaining functions follow it.
        return app.productlist.FlagReviewViewModel(param2, param3, param1, param4, param5)
    }

}
