/*
 * Creates a RequestRefillAdapter with the fixed argument 0, using neither the scope nor the
 * parameters.
 */
package app.di10

import app.familymembers.RequestRefillAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val RequestRefillAdapterDefinition: Function2<Scope, ParametersHolder, RequestRefillAdapter> =
    { scope, params ->
        RequestRefillAdapter(0)
    }
