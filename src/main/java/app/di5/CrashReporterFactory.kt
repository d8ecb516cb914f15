/*
 * Koin definition lambda that builds a DeeplinkHandler from four dependencies looked up in the
 * scope.
 */
package app.di5

import support.DeeplinkHandler
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object CrashReporterFactory : Lambda<DeeplinkHandler>(2), (Scope, ParametersHolder) -> DeeplinkHandler {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeeplinkHandler {
        // The first three lookups match by type alone, while the fourth needs the CrashLogger
        // string qualifier, so the argument order must follow the constructor.
        return DeeplinkHandler(scope.get(), scope.get(), scope.get(), scope.get(StringQualifier("CrashLogger")))
    }
}
