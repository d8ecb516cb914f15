package app.di8

import app.bag.mapping.CartViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

/**
 * Injection parameters are ignored. Only records uses the "StringGetter" qualifier; every other
 * argument resolves by type, so each needs an unqualified binding.
 */
val CheckoutViewModelDefinition: Function2<Scope, ParametersHolder, CartViewModel2> = { scope, _ ->
    CartViewModel2(
        repository = scope.get(),
        repository2 = scope.get(),
        sessionManager = scope.get(),
        sessionManager2 = scope.get(),
        paymentMethodsRepo = scope.get(),
        records = scope.get(qualifier = StringQualifier("StringGetter")),
        contentLoader = scope.get(),
        viewStore = scope.get(),
        store = scope.get(),
        navigationHandler = scope.get(),
    )
}
