/*
 * Builds LoadingViewModel with the SchedulerProvider from the scope as its only constructor
 * argument; injection parameters are ignored.
 */
package app.di5

import com.allelin.shoppersdrugmart.app.repo.SchedulerProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.functions.LoadingViewModel

object OrderViewModelDefinition : Function2<Scope, ParametersHolder, LoadingViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoadingViewModel {
        return LoadingViewModel(
            scope.get<SchedulerProvider>()
        )
    }
}
