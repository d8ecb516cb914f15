package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.AccountSelectionViewModel

/**
 * Uses neither the scope nor the parameters. The constructor takes no arguments.
 */
private val AccountSelectionViewModelDefinition: Function2<Scope, ParametersHolder, AccountSelectionViewModel> =
    { scope, params ->
        AccountSelectionViewModel()
    }
