/*
 * Supplies Koin with a builder for SduiViewModel that pulls all four constructor dependencies from
 * the calling scope each time it runs.
 */
package app.di12

import app.offers.SduiViewModel
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.app.repo.SduiCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object BookApptViewModelFactory : Function2<Scope, ParametersHolder, SduiViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): SduiViewModel {
        // The qualified get infers its type from the constructor parameter and picks the
        // definition registered under the CrashLogger name.
        return SduiViewModel(
            scope.get<ActionResolver>(),
            scope.get(StringQualifier("CrashLogger")),
            scope.get<RepositoryObservables>(),
            scope.get<SduiCache>(),
        )
    }
}
