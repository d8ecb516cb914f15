/*
 * Supplies a RepositoryHolder singleton wrapping the repository definition that matches its
 * parameter type.
 */
package app.di8

import app.holders.RepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OfferRepoDefinition: Function2<Scope, ParametersHolder, RepositoryHolder> = { scope, _ ->
    RepositoryHolder(
        repository = scope.get(),
    )
}
