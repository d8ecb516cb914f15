/*
 * Koin definition that builds the event tracker from two dependencies taken from the scope: the
 * crash logger, resolved as a raw Function1 under the "CrashLogger" qualifier, and the survey
 * object. The passed parameters are ignored.
 */
package app.di5

import medallia.MedalliaEventTracker
import medallia.MedalliaSurvey
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class EventTrackerDefinition : Function2<Scope, ParametersHolder, MedalliaEventTracker> {

    override fun invoke(scope: Scope, params: ParametersHolder): MedalliaEventTracker {
        return MedalliaEventTracker(
            crashLogger = scope.get(
                Function1::class, StringQualifier("CrashLogger"), null
            ), medalliaSurvey = scope.get(MedalliaSurvey::class, null, null)
        )
    }

    companion object {
        val instance = EventTrackerDefinition()
    }
}
