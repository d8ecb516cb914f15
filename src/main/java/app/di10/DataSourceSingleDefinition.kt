/*
 * Creates a PharmacyObservableProvider from one dependency that Koin resolves by type from the
 * given scope. The caller's parameter holder is not read.
 */
package app.di10

import address.PharmacyObservableProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataSourceSingleDefinition : Function2<Scope, ParametersHolder, PharmacyObservableProvider> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PharmacyObservableProvider =
            PharmacyObservableProvider(
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = DataSourceSingleDefinition()
    }
}
