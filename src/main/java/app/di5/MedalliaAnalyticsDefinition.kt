package app.di5

import medallia.MedalliaAnalytics
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class MedalliaAnalyticsDefinition : (Scope, ParametersHolder) -> MedalliaAnalytics {

    /**
     * The only dependency is the Function1 qualified as "CrashLogger"; params is ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): MedalliaAnalytics =
        MedalliaAnalytics(
            crashLogger = scope.get(Function1::class, StringQualifier("CrashLogger"), null)
        )

    companion object {
        val instance = MedalliaAnalyticsDefinition()
    }
}
