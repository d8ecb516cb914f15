/*
 * Builds a VerifyFamilyMemberViewModel from two dependencies resolved by constructor parameter
 * type, and ignores the resolution parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.VerifyFamilyMemberViewModel

/**
 * Neither lookup passes a qualifier, so each needs an unqualified definition.
 */
private val RepositoryPairViewModelDefinition: Function2<Scope, ParametersHolder, VerifyFamilyMemberViewModel> =
    { scope, params ->
        VerifyFamilyMemberViewModel(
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
