/*
 * Koin definition lambda that builds a CheckoutFlow from three unqualified scope lookups, each
 * matched to its constructor parameter by type.
 */
package app.di5

import app.checkout.flow.CheckoutFlow
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionApiFactory : Lambda<CheckoutFlow>(2), (Scope, ParametersHolder) -> CheckoutFlow {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutFlow {
        return CheckoutFlow(scope.get(), scope.get(), scope.get())
    }
}
