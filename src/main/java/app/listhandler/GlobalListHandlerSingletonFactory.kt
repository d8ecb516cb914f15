/*
 * Adapts a zero-argument provider into a Koin definition lambda that ignores scope and parameters
 * and returns the provider's result.
 */
package app.listhandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GlobalListHandlerSingletonFactory(private val listHandlerProvider: Function0<Any?>) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return listHandlerProvider.invoke()
    }
}
