/*
 * Builds the AuthenticatedRepo singleton from five dependencies, each resolved by the type at its
 * constructor position.
 */
package app.di8

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val CartRepoDefinition: Function2<Scope, ParametersHolder, AuthenticatedRepo> = { scope, _ ->
    AuthenticatedRepo(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
