package app.di

import app.web.WebSource
import app.webmodel.WebViewModel
import parameters.ParametersHolder
import scope.Scope

/**
 * The parameters holder is ignored; the web source comes from the scope.
 */
val ViewModelFactory: (Scope, ParametersHolder) -> WebViewModel = { s, _ ->
    WebViewModel(s.get(null, WebSource::class, null))
}
