package app.di5

import medallia.MedalliaAnalytics
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class AnalyticsDefinition2 : (Scope, iz.a_2) -> MedalliaAnalytics {

    /**
     * The only dependency is the Function1 qualified as "CrashLogger"; params is ignored.
     */
    override fun invoke(scope: Scope, params: iz.a_2): MedalliaAnalytics =
        MedalliaAnalytics(
            crashLogger = scope.a(null, Function1::class, StringQualifier("CrashLogger"))
        )

    companion object {
        val instance = AnalyticsDefinition2()
    }
}
