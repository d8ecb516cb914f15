/*
 * Koin factory function that creates PlacesService2 with the context resolved from the scope; the
 * parameters holder is not read.
 */
package app.di5

import app.common.PlacesService2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContextHelperFactory : Function2<Scope, ParametersHolder, PlacesService2> {
    override fun invoke(scope: Scope, params: ParametersHolder): PlacesService2 {
        return PlacesService2(
            context = scope.get()
        )
    }
}
