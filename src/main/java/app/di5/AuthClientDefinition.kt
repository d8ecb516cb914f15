package app.di5

import app.ui.callbacks.CredentialFavouritesFragment2
import iz.a_2
import lz.e_2

object AuthClientDefinition : Function2<e_2, a_2, CredentialFavouritesFragment2> {
    override fun invoke(scope: e_2, parametersHolder: a_2): CredentialFavouritesFragment2 {
        // Every call returns a new CredentialFavouritesFragment2; scope and parameters are unused.
        return CredentialFavouritesFragment2()
    }
}
