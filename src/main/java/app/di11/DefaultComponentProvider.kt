/*
 * Koin definition for the AppEnvironment singleton; it builds a new AppEnvironment with no
 * arguments and ignores the scope and parameters.
 */
package app.di11

import app.environment.AppEnvironment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

object DefaultComponentProvider : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    override fun invoke(
        p1: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        return AppEnvironment()
    }
}
