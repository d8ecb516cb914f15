package app.di9

import app.account.PhoneNumberPatchViewModel
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object StringGetterViewModelFactory : Function2<Scope, ParametersHolder, PhoneNumberPatchViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PhoneNumberPatchViewModel {
        // The Function1<Int, String> is looked up under the "StringGetter" name. Any other
        // qualifier string resolves a different definition or none.
        return PhoneNumberPatchViewModel(p1.get<UserRepository>(), p1.get<Function1<Int, String>>(StringQualifier("StringGetter")))
    }
}
