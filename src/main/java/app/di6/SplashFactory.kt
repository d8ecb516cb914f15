package app.di6

import app.productlist.SortViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SplashFactory : Function2<Scope, ParametersHolder, SortViewModel2> {
    override fun invoke(scope: Scope, parameterList: ParametersHolder): SortViewModel2 {
        // Needs nothing from the scope or the caller; each invocation constructs a new instance.
        return SortViewModel2()
    }
}
