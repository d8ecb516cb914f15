/*
 * Lets the viewModel factory build a PromoCodeViewModel with the repository Koin resolves for its
 * parameter type.
 */
package app.di8

import app.bag.mapping.PromoCodeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ShoppingListViewModelDefinition: Function2<Scope, ParametersHolder, PromoCodeViewModel> = { scope, _ ->
    PromoCodeViewModel(
        repository = scope.get(),
    )
}
