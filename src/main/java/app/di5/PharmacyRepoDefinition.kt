package app.di5

import com.allelin.shoppersdrugmart.app.repo.FirebaseConfigManager
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PharmacyRepoDefinition : Function2<Scope, ParametersHolder, RepositoryObservables> {
    override fun invoke(scope: Scope, params: ParametersHolder): RepositoryObservables {
        // The flags follow the remote config that the config manager activates.
        return RepositoryObservables(scope.get<FirebaseConfigManager>().configUpdates)
    }
}
