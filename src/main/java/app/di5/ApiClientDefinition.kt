package app.di5

import org.koin.core.scope.Scope
import preferences.PreferenceStore

class ApiClientDefinition : Function2<Scope, iz.a_2, PreferenceStore> {

    /**
     * Each invoke builds a new PreferenceStore; nothing is cached here.
     */
    override fun invoke(scope: Scope, params: iz.a_2): PreferenceStore {
        return PreferenceStore(kotlin.jvm.internal.f0_2.c(scope))
    }

    companion object {
        val instance = ApiClientDefinition()
    }
}
