/*
 * Lets the viewModel factory build a SamplesViewModel, injecting the repository that matches its
 * parameter type.
 */
package app.di8

import app.bag.mapping.SamplesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val ProductViewModelDefinition: Function2<Scope, ParametersHolder, SamplesViewModel> = { scope, _ ->
    SamplesViewModel(
        repository = scope.get(),
    )
}
