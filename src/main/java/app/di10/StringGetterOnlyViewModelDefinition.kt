/*
 * Builds a LoadDataViewModel from a single scope lookup and ignores the resolution parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.LoadDataViewModel

/**
 * Resolution fails unless a definition of the constructor's parameter type is registered under the
 * "StringGetter" qualifier.
 */
private val StringGetterOnlyViewModelDefinition:
    Function2<Scope, ParametersHolder, LoadDataViewModel> =
    { scope, params ->
        LoadDataViewModel(
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
        )
    }
