/*
 * Builds an AccountDetailsViewModel from four scope lookups, ignoring the resolution parameters;
 * unlike most definitions here it is public.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.AccountDetailsViewModel
import app.di5.RefillResourceSource

/**
 * The first two arguments resolve by constructor parameter type and the third explicitly as
 * RefillResourceSource. The fourth needs the "StringGetter" qualifier.
 */
val ProfileViewModelDefinition: Function2<Scope, ParametersHolder, AccountDetailsViewModel> =
    { scope, params ->
        AccountDetailsViewModel(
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
