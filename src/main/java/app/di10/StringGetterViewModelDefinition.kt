/*
 * Builds an AccountsViewModel from two scope lookups: the first by type, the second under the
 * "StringGetter" qualifier, which must be bound under that name. No caller parameters are read.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.AccountsViewModel

class StringGetterViewModelDefinition : Function2<Scope, ParametersHolder, AccountsViewModel> {

    override fun invoke(p1: Scope, p2: ParametersHolder): AccountsViewModel =
            AccountsViewModel(
                    p1.get(),
                    p1.get(qualifier = StringQualifier("StringGetter"))
            )

    companion object {
        @JvmField
        val instance = StringGetterViewModelDefinition()
    }
}
