package app.di9

import app.account.MobileNumberViewModel2
import app.pharmacy.UserRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope

object StringGetterViewModelFactory : Function2<Scope, ParametersHolder, MobileNumberViewModel2> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MobileNumberViewModel2 {
        // The Function1<Int, String> is looked up under the "StringGetter" name. Any other
        // qualifier string resolves a different definition or none.
        return MobileNumberViewModel2(p1.get<UserRepository>(), p1.get<Function1<Int, String>>(StringQualifier("StringGetter")))
    }
}
