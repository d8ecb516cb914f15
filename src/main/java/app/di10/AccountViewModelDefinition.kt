package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.RequestRefillViewModel

class AccountViewModelDefinition : Function2<Scope, ParametersHolder, RequestRefillViewModel> {

    /**
     * All dependencies come from the scope, and only the string getter is looked up by name,
     * "StringGetter". No caller parameters are read.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestRefillViewModel =
            RequestRefillViewModel(
                    p1.get(),
                    p1.get(qualifier = StringQualifier("StringGetter")),
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = AccountViewModelDefinition()
    }
}
