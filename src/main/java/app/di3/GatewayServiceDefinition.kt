package app.di3

import app.contentful.usecase.FeatureTilesUseCaseImpl
import app.viewmodel.CartViewModel2
import iz.a_2
import lz.e_2

class GatewayServiceDefinition : Function2<e_2, a_2, FeatureTilesUseCaseImpl> {

    companion object {
        val instance = GatewayServiceDefinition()
    }

    /**
     * parameters is unused; the use case depends only on the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): FeatureTilesUseCaseImpl = FeatureTilesUseCaseImpl(scope.a(null, CartViewModel2::class, null))
}
