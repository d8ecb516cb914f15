/*
 * Koin-style factory that builds a LoyaltyService, resolving both its dependencies from the scope
 * and ignoring the parameters.
 */
package app.di6

import api.LoyaltyService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CompositeServiceDefinition : (Scope, ParametersHolder) -> LoyaltyService {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoyaltyService {
        return LoyaltyService(beautyApi = scope.get(),
            sessionManager2 = scope.get())
    }
}
