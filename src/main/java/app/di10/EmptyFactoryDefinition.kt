package app.di10

import app.familymembers.RequestRefillAdapter2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyFactoryDefinition : Function2<Scope, ParametersHolder, RequestRefillAdapter2> {

    /**
     * Uses neither the scope nor the parameters. Each call builds a new adapter with 0.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): RequestRefillAdapter2 =
            RequestRefillAdapter2(0)

    companion object {
        @JvmField
        val instance = EmptyFactoryDefinition()
    }
}
