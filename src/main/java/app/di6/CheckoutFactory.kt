/*
 * Builds a ChoosePaymentViewModel from five dependencies resolved from the Koin scope, ignoring
 * any parameters the caller passes.
 */
package app.di6

import app.productlist.ChoosePaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutFactory :
    Function2<Scope, ParametersHolder, ChoosePaymentViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): ChoosePaymentViewModel {
        // Each get takes its type from the matching constructor slot, so the calls follow the
        // constructor's parameter order.
        return ChoosePaymentViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
