/*
 * Creates a RequestRefillStepTwoAdapter on each call and always passes the constant 0 to its
 * constructor. Neither the scope nor caller parameters are consulted.
 */
package app.di10

import app.familymembers.RequestRefillStepTwoAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EmptyFactoryDefinition : Function2<Scope, ParametersHolder, RequestRefillStepTwoAdapter> {

    override fun invoke(p1: Scope, p2: ParametersHolder): RequestRefillStepTwoAdapter =
            RequestRefillStepTwoAdapter(0)

    companion object {
        @JvmField
        val instance = EmptyFactoryDefinition()
    }
}
