package app.di5

import medallia.MedalliaEventTracker
import medallia.MedalliaSurvey
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

class EventTrackerDefinition : Function2<Scope, iz.a_2, MedalliaEventTracker> {

    override fun invoke(scope: Scope, params: iz.a_2): MedalliaEventTracker {
        // params is ignored; the crash logger is the Function1 qualified as "CrashLogger".
        return MedalliaEventTracker(
            crashLogger = scope.a(
                null, Function1::class, StringQualifier("CrashLogger")
            ), medalliaSurvey = scope.a(null, MedalliaSurvey::class, null)
        )
    }

    companion object {
        /**
         * Stateless, so one shared instance is enough.
         */
        val instance = EventTrackerDefinition()
    }
}
