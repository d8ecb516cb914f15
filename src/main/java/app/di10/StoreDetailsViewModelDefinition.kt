package app.di10

import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import app.pharmacy.refill.StoreDetailsViewModel

/**
 * Callers must pass StoreDetailsInputData as the first parameter. The third argument must match
 * the definition named "PhoneFormatter"; renaming that qualifier breaks resolution. The first
 * dependency (the pharmacy's repository) resolves by type, with no parameters forwarded.
 */
val StoreDetailsViewModelDefinition: Function2<Scope, ParametersHolder, StoreDetailsViewModel> =
    { scope, (data: StoreDetailsInputData) ->
        StoreDetailsViewModel(
            scope.get(
                qualifier = null,
                parameters = null,
            ),
            data,
            scope.get(
                qualifier = StringQualifier("PhoneFormatter"),
                parameters = null,
            ),
        )
    }
