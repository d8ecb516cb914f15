/*
 * Builds the web view model around the web source resolved in the given scope.
 */
package app.di

import app.web.WebSource
import app.webmodel.WebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ViewModelFactory: (Scope, ParametersHolder) -> WebViewModel = { s, _ ->
    WebViewModel(s.get(WebSource::class, null, null))
}
