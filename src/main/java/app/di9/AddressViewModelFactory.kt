package app.di9

import app.account.SecurityQuestionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class AddressViewModelFactory : Function2<Scope, ParametersHolder, SecurityQuestionViewModel> {
    companion object {
        val instance = AddressViewModelFactory()
    }

    /**
     * The security question id must be the first injection parameter. The string getter resolves by the
     * StringGetter qualifier.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): SecurityQuestionViewModel =
        SecurityQuestionViewModel(
            securityQuestionId = parameterSet.component1(),
            scope.get(),
            scope.get(named("StringGetter")),
        )
}
