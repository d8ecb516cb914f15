/*
 * Constructs an ObservableDataProvider around a single dependency looked up by type in the Koin
 * scope. Parameters from the caller are ignored entirely.
 */
package app.di10

import address.ObservableDataProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderSingleDefinition : Function2<Scope, ParametersHolder, ObservableDataProvider> {

    override fun invoke(p1: Scope, p2: ParametersHolder): ObservableDataProvider =
            ObservableDataProvider(
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = OrderSingleDefinition()
    }
}
