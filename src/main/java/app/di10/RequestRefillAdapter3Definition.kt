package app.di10

import app.familymembers.RequestRefillAdapter3
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Ignores the scope and parameters and always builds with the literal argument 0.
 */
private val RequestRefillAdapter3Definition: Function2<Scope, ParametersHolder, RequestRefillAdapter3> =
    { scope, params ->
        RequestRefillAdapter3(0)
    }
