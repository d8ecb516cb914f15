package app.di10

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.pharmacy.refill.RequestRefillViewModel3

class ViewModelDefinition : Function2<Scope, ParametersHolder, RequestRefillViewModel3> {

    /**
     * Ignores caller parameters and builds RequestRefillViewModel3 from the user repository in the
     * scope.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestRefillViewModel3 =
            RequestRefillViewModel3(
                    p1.get()
            )

    companion object {
        @JvmField
        val instance = ViewModelDefinition()
    }
}
