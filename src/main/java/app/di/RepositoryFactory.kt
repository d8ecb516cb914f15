package app.di

import app.preferences.PreferenceStore
import app.web.WebSource
import parameters.ParametersHolder
import scope.Scope

/**
 * Ignores its parameters and takes the preference store from the scope.
 */
val RepositoryFactory: (Scope, ParametersHolder) -> WebSource = { s, _ ->
    WebSource(s.get(null, PreferenceStore::class, null))
}
