/*
 * Koin factory function that wraps the resolving scope in an exception handler, which then looks
 * up its crash reporter on each call.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExceptionLoggingHandlerFactory : Function2<Scope, ParametersHolder, ExceptionLoggingHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExceptionLoggingHandler {
        return ExceptionLoggingHandler(scope)
    }
}
