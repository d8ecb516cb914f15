/*
 * Creates a new RefillFunctions with no dependencies, ignoring both the scope and any parameters
 * passed in.
 */
package app.di10

import functions.RefillFunctions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val FactoryServiceDefinition: Function2<Scope, ParametersHolder, RefillFunctions> =
    { scope, params ->
        RefillFunctions()
    }
