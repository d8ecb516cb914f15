/*
 * Koin definition lambda for the product binding: it ignores scope and parameters and returns the
 * wrapped provider's result unchanged.
 */
package app.listhandler

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProductHandlerSingletonFactory(private val handlerProvider: Function0<Any?>) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return handlerProvider.invoke()
    }
}
