/*
 * Supplies a Koin factory function that ignores its arguments and returns a new ServiceInstance.
 */
package api

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import services.ServiceInstance

object ServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ServiceInstance()
    }
}
