/*
 * Builds a GiftCardRedeemViewModel from one unqualified scope dependency and the definition
 * qualified as StringGetter, ignoring caller parameters.
 */
package app.di6

import app.productlist.GiftCardRedeemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object PaymentFactory :
    Function2<Scope, ParametersHolder, GiftCardRedeemViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): GiftCardRedeemViewModel {
        // The qualifier selects the named definition instead of a match by type alone.
        return GiftCardRedeemViewModel(scope.get(), scope.get(StringQualifier("StringGetter")))
    }
}
