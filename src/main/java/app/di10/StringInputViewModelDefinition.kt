/*
 * Builds a FamilyMemberViewModel, taking a String from the first resolution parameter and passing
 * it fourth of five constructor arguments.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.FamilyMemberViewModel

/**
 * Callers must pass a String first. The third dependency needs the "StringGetter" qualifier, and
 * the other three resolve by constructor parameter type.
 */
private val StringInputViewModelDefinition: Function2<Scope, ParametersHolder, FamilyMemberViewModel> =
    { scope, (value: String) ->
        FamilyMemberViewModel(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
            value,
            scope.get(
                qualifier = null,
                parameters = null,
            ),
        )
    }
