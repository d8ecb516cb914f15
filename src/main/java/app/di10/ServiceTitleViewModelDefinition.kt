package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.ServiceTitleViewModel

/**
 * Takes no caller parameters. Its only dependency must be registered under the exact qualifier
 * "StringGetter".
 */
private val ServiceTitleViewModelDefinition: Function2<Scope, ParametersHolder, ServiceTitleViewModel> =
    { scope, params ->
        ServiceTitleViewModel(
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
        )
    }
