/*
 * Builds a PrescriptionHistoryViewModel from a Koin scope, taking the account type from the first
 * parameter supplied at resolution time. The user repository is resolved first but passed third,
 * after the RefillResourceSource and the type.
 */
package app.di10

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.UserRepository
import app.pharmacy.refill.PrescriptionHistoryViewModel
import app.di5.RefillResourceSource

/**
 * Callers must pass a DRxAccountType as the first parameter. The last dependency needs the
 * "StringGetter" qualifier.
 */
internal val AccountTypeRepositoryViewModelDefinition:
    Function2<Scope, ParametersHolder, PrescriptionHistoryViewModel> =
    { scope, (type: DRxAccountType) ->
        // Resolved before the resource source so dependencies are created in this order.
        val userRepository: UserRepository = scope.get(
            qualifier = null,
            parameters = null,
        )
        PrescriptionHistoryViewModel(
            scope.get<RefillResourceSource>(
                qualifier = null,
                parameters = null,
            ),
            type,
            userRepository,
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
        )
    }
