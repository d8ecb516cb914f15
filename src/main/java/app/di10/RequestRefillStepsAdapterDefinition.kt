package app.di10

import app.familymembers.RequestRefillStepsAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores the scope and parameters and always builds with the literal argument 0.
 */
private val RequestRefillStepsAdapterDefinition: Function2<Scope, ParametersHolder, RequestRefillStepsAdapter> =
    { scope, params ->
        RequestRefillStepsAdapter(0)
    }
