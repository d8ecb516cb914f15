/*
 * Builds LoggerProxy around the logCatConfig dependency, whose type Koin infers from the
 * constructor and resolves from the scope.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.sensor.LoggerProxy

object LoggerDefinition : Function2<Scope, ParametersHolder, LoggerProxy> {
    override fun invoke(scope: Scope, params: ParametersHolder): LoggerProxy {
        return LoggerProxy(logCatConfig = scope.get())
    }
}
