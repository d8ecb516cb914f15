/*
 * Builds a RequestRefillStepTwoViewModel that needs two caller parameters, so their order matters.
 * The first becomes pharmacyStore, and the second fills the fourth positional argument. The string
 * getter comes from the "StringGetter" qualifier, and the remaining dependencies resolve by type.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.RequestRefillStepTwoViewModel

class RequestRefillViewModelDefinition : Function2<Scope, ParametersHolder, RequestRefillStepTwoViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): RequestRefillStepTwoViewModel =
            RequestRefillStepTwoViewModel(
                    userRepository = p1.get(),
                    p1.get(qualifier = StringQualifier("StringGetter")),
                    pharmacyStore = p2.component1(),
                    p2.component2(),
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = RequestRefillViewModelDefinition()
    }
}
