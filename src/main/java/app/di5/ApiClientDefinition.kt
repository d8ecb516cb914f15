/*
 * Koin definition that builds a new PreferenceStore from the scope's Android context each time it
 * runs; the companion keeps one reusable definition object.
 */
package app.di5

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import app.preferences.PreferenceStore
import org.koin.core.parameter.ParametersHolder

class ApiClientDefinition : Function2<Scope, ParametersHolder, PreferenceStore> {

    override fun invoke(scope: Scope, params: ParametersHolder): PreferenceStore {
        return PreferenceStore(scope.androidContext())
    }

    companion object {
        val instance = ApiClientDefinition()
    }
}
