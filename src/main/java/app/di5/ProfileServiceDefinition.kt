/*
 * Koin definition that creates a SessionViewModel from the resolved SessionManager,
 * PointsRepository and ShopRepository. Each comes from an unqualified lookup and is passed in the
 * constructor's positional order.
 */
package app.di5

import app.checkout.flow.SessionViewModel
import app.session.SessionManager
import app.account.session.PointsRepository
import app.shop.ShopRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileServiceDefinition : Function2<Scope, ParametersHolder, SessionViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SessionViewModel {
        return SessionViewModel(
            scope.get(SessionManager::class, null, null) as SessionManager,
            scope.get(PointsRepository::class, null, null) as PointsRepository,
            scope.get(ShopRepository::class, null, null) as ShopRepository,
        )
    }
}
