package app.di3

import app.contentful.usecase.BrandSpotlightUseCaseImpl
import app.viewmodel.CartViewModel2
import iz.a_2
import lz.e_2

class DataServiceDefinition : Function2<e_2, a_2, BrandSpotlightUseCaseImpl> {

    companion object {
        val instance = DataServiceDefinition()
    }

    /**
     * parameters is unused; the use case depends only on the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): BrandSpotlightUseCaseImpl = BrandSpotlightUseCaseImpl(scope.a(null, CartViewModel2::class, null))
}
