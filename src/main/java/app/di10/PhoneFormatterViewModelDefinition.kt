/*
 * Builds a SignUpViewModel from four scope lookups and ignores the resolution parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.SignUpViewModel
import app.di5.RefillResourceSource

/**
 * The first two dependencies resolve by constructor parameter type. The third is fetched
 * explicitly as RefillResourceSource, and the last must be registered under the "StringGetter"
 * qualifier.
 */
private val PhoneFormatterViewModelDefinition: Function2<Scope, ParametersHolder, SignUpViewModel> =
    { scope, params ->
        SignUpViewModel(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get<RefillResourceSource>(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
        )
    }
