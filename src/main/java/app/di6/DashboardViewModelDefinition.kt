/*
 * Koin-style factory for a ShopRepository whose thirteen arguments all come from the scope; the
 * parameters go unused.
 */
package app.di6

import app.shop.ShopRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object DashboardViewModelDefinition : (Scope, ParametersHolder) -> ShopRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShopRepository {
            // Unnamed arguments bind by position, so this order must match the constructor; each
            // get() resolves by inferred type, and one logger by the "CrashLogger" qualifier.
            return ShopRepository(
                scope.get(),
                scope.get(),
                loyaltyService = scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(named("CrashLogger")),
                preferenceStore = scope.get(),
                appEnvironment = scope.get(),
                scope.get()
            )
    }

}
