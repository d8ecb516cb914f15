package app.di3

import app.contentful.usecase.AdUnitUseCaseImpl
import app.viewmodel.CartViewModel2
import iz.a_2
import lz.e_2

class CartServiceDefinition : Function2<e_2, a_2, AdUnitUseCaseImpl> {

    companion object {
        val instance = CartServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): AdUnitUseCaseImpl = AdUnitUseCaseImpl(scope.a(null, CartViewModel2::class, null))
}
