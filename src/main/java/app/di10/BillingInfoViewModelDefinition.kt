/*
 * Builds a DrxBillingViewModel whose first and third arguments come from the Koin scope by type.
 * billingInfo is the first caller parameter, so every request must supply it.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.DrxBillingViewModel

internal class BillingInfoViewModelDefinition : Function2<Scope, ParametersHolder, DrxBillingViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): DrxBillingViewModel =
            DrxBillingViewModel(
                    p1.get(),
                    billingInfo = p2.component1(),
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = BillingInfoViewModelDefinition()
    }
}
