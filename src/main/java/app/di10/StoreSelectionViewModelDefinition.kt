/*
 * Builds a RefillConfirmationViewModel from three scope dependencies resolved by type plus
 * pharmacyStore, which is read from the first caller parameter. Every request must therefore pass
 * the store as its first parameter.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.RefillConfirmationViewModel

class StoreSelectionViewModelDefinition : Function2<Scope, ParametersHolder, RefillConfirmationViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): RefillConfirmationViewModel =
            RefillConfirmationViewModel(
                    p1.get(),
                    p1.get(),
                    p1.get(),
                    pharmacyStore = p2.component1()
            )

    companion object {
        @JvmField
        val instance = StoreSelectionViewModelDefinition()
    }
}
