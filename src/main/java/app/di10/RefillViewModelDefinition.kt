/*
 * Builds a RefillViewModel from five scope lookups and one caller value, with pharmacyStore taken
 * from the first parameter passed in. pharmacyNameProvider is fetched under the "StringGetter"
 * qualifier, so that named binding must exist; every other argument resolves by type.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.RefillViewModel

class RefillViewModelDefinition : Function2<Scope, ParametersHolder, RefillViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): RefillViewModel =
            RefillViewModel(
                    sessionStore = p1.get(),
                    refillRepository = p1.get(),
                    pharmacyStore = p2.component1(),
                    pharmacyNameProvider = p1.get(qualifier = StringQualifier("StringGetter")),
                    accountRepository = p1.get(),
                    sessionTracker = p1.get()
            )

    companion object {
        @JvmField
        val instance = RefillViewModelDefinition()
    }
}
