/*
 * Builds a SecurityQuestionSelectionViewModel from the Koin scope. The user repository resolves by
 * type and the string getter by the StringGetter qualifier. Injection parameters are never read.
 */
package app.di9

import app.account.SecurityQuestionSelectionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CartViewModelFactory : Function2<Scope, ParametersHolder, SecurityQuestionSelectionViewModel> {
    companion object {
        val instance = CartViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): SecurityQuestionSelectionViewModel =
        SecurityQuestionSelectionViewModel(
            userRepository = scope.get(),
            scope.get(named("StringGetter")),
        )
}
