package app.di5

import iz.a_2
import lz.e_2
import medallia.MedalliaSurvey

object ModuleDefinition : Function2<e_2, a_2, MedalliaSurvey> {
    override fun invoke(scope: e_2, parametersHolder: a_2): MedalliaSurvey {
        // Every call builds a new survey instance; scope and parameters are ignored.
        return MedalliaSurvey()
    }
}
