/*
 * Supplies Koin with a builder for OffersViewModel. Each time it runs, it resolves the single
 * PointsRepository dependency from the calling scope, and PharmacyModule registers it as a
 * view-model definition.
 */
package app.di12

import app.account.session.PointsRepository
import app.offers.OffersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceViewModelFactory : Function2<Scope, ParametersHolder, OffersViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OffersViewModel {
        return OffersViewModel(
            scope.get<PointsRepository>(),
        )
    }
}
