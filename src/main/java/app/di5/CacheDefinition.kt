/*
 * Creates a new GooglePayViewModel with no dependencies; neither the scope nor the injection
 * parameters are consulted.
 */
package app.di5

import app.activityresult.GooglePayViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheDefinition : Function2<Scope, ParametersHolder, GooglePayViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): GooglePayViewModel {
        return GooglePayViewModel()
    }
}
