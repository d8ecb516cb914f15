/*
 * Creates a PrescriptionRepositoryModule from two dependencies that the scope resolves by type;
 * the resolution parameters are ignored.
 */
package app.di10

import address.PrescriptionRepositoryModule
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Neither lookup passes a qualifier, so each needs an unqualified definition of its type.
 */
private val ContextServiceSingleDefinition: Function2<Scope, ParametersHolder, PrescriptionRepositoryModule> =
    { scope, params ->
        PrescriptionRepositoryModule(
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
