/*
 * Builds a ShippingAddressesViewModel from four scope values. The second is the string getter,
 * resolved by the StringGetter qualifier, and the others resolve by type. No injection parameters
 * are read.
 */
package app.di9

import app.account.ShippingAddressesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PrescriptionViewModelFactory : Function2<Scope, ParametersHolder, ShippingAddressesViewModel> {
    companion object {
        val instance = PrescriptionViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): ShippingAddressesViewModel =
        ShippingAddressesViewModel(
            scope.get(),
            scope.get(named("StringGetter")),
            scope.get(),
            scope.get(),
        )
}
