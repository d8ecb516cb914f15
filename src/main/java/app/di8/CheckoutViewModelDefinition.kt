/*
 * Lets the viewModel factory build a CartScreenViewModel from ten dependencies that Koin resolves
 * by parameter type.
 */
package app.di8

import app.bag.mapping.CartScreenViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * The sixth argument takes only the definition registered under the StringGetter name.
 */
val CheckoutViewModelDefinition: Function2<Scope, ParametersHolder, CartScreenViewModel> = { scope, _ ->
    CartScreenViewModel(
        repository = scope.get(),
        scope.get(),
        sessionManager = scope.get(),
        scope.get(),
        scope.get(),
        scope.get(qualifier = StringQualifier("StringGetter")),
        scope.get(),
        viewStore = scope.get(),
        scope.get(),
        scope.get(),
    )
}
