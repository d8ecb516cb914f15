package app.di9

import app.account.FaqsViewModel
import app.environment.AppEnvironment
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FaqsViewModelFactory : Function2<Scope, ParametersHolder, FaqsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FaqsViewModel {
        // Only AppEnvironment is needed, and any caller parameters are ignored.
        return FaqsViewModel(p1.get<AppEnvironment>())
    }
}
