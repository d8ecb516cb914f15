/*
 * Lets the viewModel factory build a SignInViewModel from four dependencies resolved by type.
 */
package app.di8

import app.bag.mapping.SignInViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Only the first argument needs the StringGetter-named definition; the other three are unnamed.
 */
val StringGetterViewModelDefinition: Function2<Scope, ParametersHolder, SignInViewModel> = { scope, _ ->
    SignInViewModel(
        scope.get(qualifier = StringQualifier("StringGetter")),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
