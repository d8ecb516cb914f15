/*
 * Internal Koin factory function creating the payment view model; its two constructor arguments
 * are each resolved from the scope by type.
 */
package app.di5

import app.pharmacy.refill.HppPaymentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HppPaymentViewModelFactory : Function2<Scope, ParametersHolder, HppPaymentViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): HppPaymentViewModel {
        return HppPaymentViewModel(
            scope.get(),
            scope.get()
        )
    }
}
