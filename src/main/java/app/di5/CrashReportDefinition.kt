/*
 * Koin definition that wraps the calling scope in a new CrashReportHandler, which resolves the
 * crash reporter from that scope only when it is invoked.
 */
package app.di5

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class CrashReportDefinition : (Scope, ParametersHolder) -> CrashReportHandler {

    override fun invoke(scope: Scope, params: ParametersHolder): CrashReportHandler {
        return CrashReportHandler(scope)
    }

    companion object {
        val instance = CrashReportDefinition()
    }
}
