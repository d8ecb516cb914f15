/*
 * Builds an AddressFormViewModel for one shipping item, which is taken as the first injection
 * parameter. The string getter resolves by the StringGetter qualifier and the other two
 * dependencies resolve by type.
 */
package app.di9

import app.account.AddressFormViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ShippingInfoViewModelFactory : Function2<Scope, ParametersHolder, AddressFormViewModel> {
    companion object {
        val instance = ShippingInfoViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): AddressFormViewModel =
        AddressFormViewModel(
            scope.get(),
            shippingItem = parameterSet.component1(),
            scope.get(named("StringGetter")),
            scope.get(),
        )
}
