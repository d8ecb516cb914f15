package app.di5

import org.koin.core.scope.Scope
import preferences.PreferenceStore
import org.koin.core.parameter.ParametersHolder

class ApiClientDefinition : Function2<Scope, ParametersHolder, PreferenceStore> {

    /**
     * Each invoke builds a new PreferenceStore; nothing is cached here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): PreferenceStore {
        return PreferenceStore(kotlin.jvm.internal.f0_2.c(scope))
    }

    companion object {
        val instance = ApiClientDefinition()
    }
}
