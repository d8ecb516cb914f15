/*
 * Builds a PharmacyAccountViewModel. The account type is read as the first injection parameter, so
 * callers must pass it. The string getter and phone formatter resolve by their qualifiers, and the
 * other two dependencies resolve by type.
 */
package app.di9

import app.account.PharmacyAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class PharmacyAccountViewModelFactory : Function2<Scope, ParametersHolder, PharmacyAccountViewModel> {
    companion object {
        val instance = PharmacyAccountViewModelFactory()
    }

    override fun invoke(scope: Scope, parameterSet: ParametersHolder): PharmacyAccountViewModel =
        PharmacyAccountViewModel(
            scope.get(),
            scope.get(named("StringGetter")),
            scope.get(named("PhoneFormatter")),
            accountType = parameterSet.component1(),
            scope.get(),
        )
}
