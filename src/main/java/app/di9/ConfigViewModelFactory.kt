/*
 * Builds a PaymentMethodsViewModel from six values resolved in the Koin scope. The fourth is the
 * string getter, found by the StringGetter qualifier, and the rest resolve by type. A missing
 * binding makes the call throw.
 */
package app.di9

import app.account.PaymentMethodsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ConfigViewModelFactory : Function2<Scope, ParametersHolder, PaymentMethodsViewModel> {
    companion object {
        val instance = ConfigViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): PaymentMethodsViewModel =
        PaymentMethodsViewModel(
            scope.get(),
            addressService = scope.get(),
            scope.get(),
            scope.get(named("StringGetter")),
            scope.get(),
            scope.get(),
        )
}
