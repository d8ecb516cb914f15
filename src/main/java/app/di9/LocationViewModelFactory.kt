/*
 * Builds an EmployeeDiscountViewModel from a single dependency resolved by type from the Koin
 * scope; injection parameters are ignored, and instance is a shared factory object.
 */
package app.di9

import app.account.EmployeeDiscountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LocationViewModelFactory : Function2<Scope, ParametersHolder, EmployeeDiscountViewModel> {
    companion object {
        val instance = LocationViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): EmployeeDiscountViewModel =
        EmployeeDiscountViewModel(
            scope.get(),
        )
}
