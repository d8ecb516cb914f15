/*
 * Builds SensorHeaderProvider from the dependency registered under the CrashLogger qualifier,
 * matched together with the type of its source parameter.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.sensor.SensorHeaderProvider

object CrashLoggerDefinition : Function2<Scope, ParametersHolder, SensorHeaderProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): SensorHeaderProvider {
        return SensorHeaderProvider(
            source = scope.get(named("CrashLogger"))
        )
    }
}
