package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.PrescriptionDetailViewModel

/**
 * Callers must pass a String as the first parameter; it is the second constructor argument. The
 * last dependency needs the "StringGetter" qualifier, and the rest resolve by type.
 */
internal val StringRepositoryViewModelDefinition:
    Function2<Scope, ParametersHolder, PrescriptionDetailViewModel> =
    { scope, (value: String) ->
        PrescriptionDetailViewModel(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            value,
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
        )
    }
