/*
 * Supplies Koin with a ConfirmationViewModel built with no dependencies, and ignores both the
 * scope and any parameters.
 */
package app.di9

import app.account.ConfirmationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BareViewModelFactory : Function2<Scope, ParametersHolder, ConfirmationViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConfirmationViewModel {
        return ConfirmationViewModel()
    }
}
