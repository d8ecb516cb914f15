/*
 * Creates a fresh ErrorInterceptor with no dependencies; the scope and injection parameters are
 * left unused.
 */
package app.di5

import app.errors.intercept.ErrorInterceptor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyStoreDefinition : Function2<Scope, ParametersHolder, ErrorInterceptor> {
    override fun invoke(scope: Scope, params: ParametersHolder): ErrorInterceptor {
        return ErrorInterceptor()
    }
}
