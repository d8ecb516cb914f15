/*
 * Builds a FamilyMemberAddAccountStepOneViewModel from four scope lookups and ignores the
 * resolution parameters.
 */
package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.FamilyMemberAddAccountStepOneViewModel
import app.di5.RefillResourceSource

/**
 * The argument order differs from the sign-up and profile definitions. Two dependencies resolve by
 * type, the "StringGetter" one comes third, and RefillResourceSource comes last, so changing the
 * constructor order means changing this list to match.
 */
private val RepositoryPairStringViewModelDefinition:
    Function2<Scope, ParametersHolder, FamilyMemberAddAccountStepOneViewModel> =
    { scope, params ->
        FamilyMemberAddAccountStepOneViewModel(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
            scope.get<RefillResourceSource>(
                qualifier = null,
                parameters = null,
            ),
        )
    }
