/*
 * Gives Koin an AccountDeletionViewModel made through its no-argument constructor, without
 * consulting the scope or injection parameters.
 */
package app.di9

import app.account.AccountDeletionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PlainViewModelFactory : Function2<Scope, ParametersHolder, AccountDeletionViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AccountDeletionViewModel {
        return AccountDeletionViewModel()
    }
}
