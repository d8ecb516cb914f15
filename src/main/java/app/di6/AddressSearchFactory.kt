/*
 * Builds a StoreSearchViewModel from one String supplied by the caller and four dependencies
 * resolved from the Koin scope.
 */
package app.di6

import app.productlist.StoreSearchViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressSearchFactory :
    Function2<Scope, ParametersHolder, StoreSearchViewModel> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): StoreSearchViewModel {
        // The String is the first injection parameter but goes in as the fourth constructor
        // argument.
        val value = parameterList.elementAt<String>(0, String::class)
        return StoreSearchViewModel(
            scope.get(), scope.get(), scope.get(), value, scope.get()
        )
    }
}
