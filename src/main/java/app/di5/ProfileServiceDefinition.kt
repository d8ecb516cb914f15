package app.di5

import app.checkout.flow.SessionViewModel
import app.session.SessionManager2
import app.account.session.PointsRepository
import app.shop.ShopRepository
import iz.a_2
import lz.e_2

object ProfileServiceDefinition : Function2<e_2, a_2, SessionViewModel> {
    override fun invoke(scope: e_2, parametersHolder: a_2): SessionViewModel {
        // Each dependency comes from an unqualified scope lookup; a cast throws if the bound type
        // differs.
        return SessionViewModel(
            scope.a(null, SessionManager2::class, null) as SessionManager2,
            scope.a(null, PointsRepository::class, null) as PointsRepository,
            scope.a(null, ShopRepository::class, null) as ShopRepository,
        )
    }
}
