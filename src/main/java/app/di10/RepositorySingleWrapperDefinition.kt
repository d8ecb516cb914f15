/*
 * Creates a FamilyMemberLabelFormatter wrapping one dependency that the scope resolves by
 * constructor parameter type, with no qualifier and no parameters forwarded.
 */
package app.di10

import address.FamilyMemberLabelFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val RepositorySingleWrapperDefinition: Function2<Scope, ParametersHolder, FamilyMemberLabelFormatter> =
    { scope, params ->
        FamilyMemberLabelFormatter(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
        )
    }
