/*
 * Creates a new AuthorizationInterceptor with no constructor arguments; the scope and parameters
 * are not used.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.AuthorizationInterceptor

private val SingleServiceDefinition: Function2<Scope, ParametersHolder, AuthorizationInterceptor> =
    { scope, params ->
        AuthorizationInterceptor()
    }
