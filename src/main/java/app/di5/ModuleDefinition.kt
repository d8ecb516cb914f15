/*
 * Koin definition that constructs a new MedalliaSurvey per call without reading scope or
 * parameters.
 */
package app.di5

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import medallia.MedalliaSurvey

object ModuleDefinition : Function2<Scope, ParametersHolder, MedalliaSurvey> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MedalliaSurvey {
        return MedalliaSurvey()
    }
}
