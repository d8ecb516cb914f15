package app.di5

import app.ui.callbacks.CredentialFavouritesFragment2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuthClientDefinition : Function2<Scope, ParametersHolder, CredentialFavouritesFragment2> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CredentialFavouritesFragment2 {
        // Every call returns a new CredentialFavouritesFragment2; scope and parameters are unused.
        return CredentialFavouritesFragment2()
    }
}
