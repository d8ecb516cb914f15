/*
 * Builds the web source from the preference store resolved in the given scope.
 */
package app.di

import app.preferences.PreferenceStore
import app.web.WebSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepositoryFactory: (Scope, ParametersHolder) -> WebSource = { s, _ ->
    WebSource(s.get(PreferenceStore::class, null, null))
}
