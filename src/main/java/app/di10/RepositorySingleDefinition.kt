/*
 * Creates a MemberRepository around one dependency that the scope resolves by type; the resolution
 * parameters are unused.
 */
package app.di10

import address.MemberRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val RepositorySingleDefinition: Function2<Scope, ParametersHolder, MemberRepository> =
    { scope, params ->
        MemberRepository(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
        )
    }
