/*
 * Creates a DateOfBirthViewModel for Koin from the UserRepository and RefillResourceSource in the
 * scope, passed in that constructor order, and ignores injection parameters.
 */
package app.di9

import app.account.DateOfBirthViewModel
import app.di5.RefillResourceSource
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LocalizedViewModelFactory : Function2<Scope, ParametersHolder, DateOfBirthViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DateOfBirthViewModel {
        return DateOfBirthViewModel(p1.get<UserRepository>(), p1.get<RefillResourceSource>())
    }
}
