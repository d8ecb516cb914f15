package app.di9

import app.account.SettingsViewModel
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object StringGetterRepoViewModelFactory : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SettingsViewModel {
        // Uses the shared "StringGetter" lookup. RepositoryObservables is resolved by type, without a
        // qualifier.
        return SettingsViewModel(p1.get<Function1<Int, String>>(StringQualifier("StringGetter")), p1.get<RepositoryObservables>())
    }
}
