package app.di6

object FlagReviewViewModelDefinition : Function2<scope.Scope, parameter.ParametersHolder, app.productlist.FlagReviewViewModel> {
    override fun invoke(
        params1: scope.Scope,
        params2: parameter.ParametersHolder
    ): app.productlist.FlagReviewViewModel {
        var param1: String
        var param2: app.holder.ClientConfigPair
        var param3: kotlin.jvm.functions.Function1<*, String>
        var param4: kotlin.jvm.functions.Function2<*, *, String>
        var param5: kotlin.jvm.functions.Function1<*, Int>
        // The caller's String at index 0 becomes the third constructor argument.
        param1 = params2.elementAt(0, String::class)
        param2 = params1.get(null, app.holder.ClientConfigPair::class, null)
        param3 = params1.get(null, kotlin.jvm.functions.Function1::class, qualifier.StringQualifier("StringGetter"))
        // The three getter functions are told apart only by qualifier: StringGetter,
        // StringGetterOneArgument (two inputs), and IntegerGetter.
        param4 = params1.get(null, kotlin.jvm.functions.Function2::class, qualifier.StringQualifier("StringGetterOneArgument"))
        param5 = params1.get(null, kotlin.jvm.functions.Function1::class, qualifier.StringQualifier("IntegerGetter"))
        return app.productlist.FlagReviewViewModel(param2, param3, param1, param4, param5)
    }

}
