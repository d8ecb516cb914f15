package app.di9

import app.account.SecurityQuestionViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class CartViewModelFactory : Function2<Scope, ParametersHolder, SecurityQuestionViewModel2> {
    companion object {
        val instance = CartViewModelFactory()
    }

    /**
     * Needs no injection parameters. The string getter resolves by the StringGetter qualifier.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): SecurityQuestionViewModel2 =
        SecurityQuestionViewModel2(
            userRepository = scope.get(),
            scope.get(named("StringGetter")),
        )
}
