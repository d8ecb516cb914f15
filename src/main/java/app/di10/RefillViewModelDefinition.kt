package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.RequestRefillViewModel2

class RefillViewModelDefinition : Function2<Scope, ParametersHolder, RequestRefillViewModel2> {

    /**
     * Only the pharmacy store comes from the caller, as the first parameter. The string getter
     * needs its "StringGetter" name, and the other four resolve by type.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestRefillViewModel2 =
            RequestRefillViewModel2(
                    preferenceStore = p1.get(),
                    userRepository = p1.get(),
                    pharmacyStore = p2.component1(),
                    stringGetter = p1.get(qualifier = StringQualifier("StringGetter")),
                    repositoryObservables = p1.get(),
                    observableDataProvider = p1.get()
            )

    companion object {
        @JvmField
        val instance = RefillViewModelDefinition()
    }
}
