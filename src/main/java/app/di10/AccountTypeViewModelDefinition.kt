/*
 * Builds a PharmacyAccountViewModel from a Koin scope, reading the account type from the first
 * resolution parameter and passing it third.
 */
package app.di10

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.PharmacyAccountViewModel

/**
 * The first dependency must be registered under the "StringGetter" qualifier. The second and
 * fourth resolve by their constructor parameter types, with no parameters forwarded.
 */
internal val AccountTypeViewModelDefinition: Function2<Scope, ParametersHolder, PharmacyAccountViewModel> =
    { scope, (type: DRxAccountType) ->
        PharmacyAccountViewModel(
            scope.get(
                qualifier = StringQualifier("StringGetter"),
                parameters = null,
            ),
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            type,
            scope.get(
                qualifier = null,
                parameters = null,
            ),
        )
    }
