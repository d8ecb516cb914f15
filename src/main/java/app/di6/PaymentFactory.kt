package app.di6

import app.productlist.GiftCardViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object PaymentFactory :
    Function2<Scope, ParametersHolder, GiftCardViewModel2> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): GiftCardViewModel2 {
        // Ignores caller parameters; the second argument comes from the definition named
        // "StringGetter".
        return GiftCardViewModel2(scope.get(), scope.get(StringQualifier("StringGetter")))
    }
}
