package app.di5

import app.ui.callbacks.FavouritesSignInDialogFragment
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthClientDefinition : Function2<Scope, ParametersHolder, FavouritesSignInDialogFragment> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FavouritesSignInDialogFragment {
        // Every call returns a new FavouritesSignInDialogFragment; scope and parameters are unused.
        return FavouritesSignInDialogFragment()
    }
}
