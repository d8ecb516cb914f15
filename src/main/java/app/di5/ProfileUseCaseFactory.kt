/*
 * Koin factory function that creates the cart product handler with its one dependency resolved
 * from the scope by type.
 */
package app.di5

import app.listhandler.CartProductHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileUseCaseFactory : Function2<Scope, ParametersHolder, CartProductHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): CartProductHandler {
        return CartProductHandler(
            scope.get(),
        )
    }
}
