package app.di5

import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PharmacyRepoDefinition : Function2<Scope, ParametersHolder, RepositoryObservables> {
    override fun invoke(scope: Scope, params: ParametersHolder): RepositoryObservables {
        // The session manager's type is inferred from the constructor parameter, so a matching
        // definition must exist.
        return RepositoryObservables(sessionManager = scope.get())
    }
}
