package app.di9

import account.ui.handlers.SecurityQuestionAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CacheFactory : Function2<Scope, ParametersHolder, SecurityQuestionAdapter> {
    companion object {
        val instance = CacheFactory()
    }

    /**
     * Each call returns a new adapter, reading nothing from scope or parameters.
     */
    override fun invoke(scope: Scope, parameterSet: ParametersHolder): SecurityQuestionAdapter =
        SecurityQuestionAdapter()
}
