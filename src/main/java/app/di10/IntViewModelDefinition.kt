/*
 * Builds a PharmacyStoreViewModel from one scope-resolved dependency plus storeId, which is taken
 * from the first caller parameter. Whoever requests it must pass that value.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.PharmacyStoreViewModel

class IntViewModelDefinition : Function2<Scope, ParametersHolder, PharmacyStoreViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): PharmacyStoreViewModel =
            PharmacyStoreViewModel(
                    p1.get(),
                    storeId = p2.component1()
            )

    companion object {
        @JvmField
        val instance = IntViewModelDefinition()
    }
}
