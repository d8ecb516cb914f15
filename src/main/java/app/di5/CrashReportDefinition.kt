package app.di5

import org.koin.core.scope.Scope

class CrashReportDefinition : (Scope, iz.a_2) -> CrashReportHandler {

    /**
     * The handler keeps the scope and resolves the crash reporter on each report.
     */
    override fun invoke(scope: Scope, params: iz.a_2): CrashReportHandler {
        return CrashReportHandler(scope)
    }

    companion object {
        val instance = CrashReportDefinition()
    }
}
