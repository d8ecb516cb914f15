package app.di9

import app.account.LanguageSelectionViewModel
import app.environment.AppEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LanguageSelectionViewModelFactory : Function2<Scope, ParametersHolder, LanguageSelectionViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): LanguageSelectionViewModel {
        // Needs the same single dependency as FaqsViewModel. Each owner gets its own view model.
        return LanguageSelectionViewModel(p1.get<AppEnvironment>())
    }
}
