/*
 * Supplies the api CartService singleton, built from one dependency resolved by type.
 */
package app.di8

import api.CartService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val RepoWrapperDefinition: Function2<Scope, ParametersHolder, CartService> = { scope, _ ->
    CartService(
        scope.get(),
    )
}
