/*
 * Registered with single, so one CartManagerViewModel with its repository and config is shared by
 * every injection.
 */
package app.di8

import app.cart.CartManagerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CartServiceDefinition: Function2<Scope, ParametersHolder, CartManagerViewModel> = { scope, _ ->
    CartManagerViewModel(
        repository = scope.get(),
        config = scope.get(),
    )
}
