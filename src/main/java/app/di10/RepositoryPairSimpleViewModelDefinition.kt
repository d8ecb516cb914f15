/*
 * Builds a SecurityQuestionViewModel from two dependencies resolved by constructor parameter type,
 * and ignores the resolution parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.SecurityQuestionViewModel

/**
 * Neither lookup uses a qualifier or forwards parameters.
 */
val RepositoryPairSimpleViewModelDefinition:
    Function2<Scope, ParametersHolder, SecurityQuestionViewModel> =
    { scope, params ->
        SecurityQuestionViewModel(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = null,
                parameters = null,
            ),
        )
    }
