package app.di3

import app.contentful.usecase.BrandGroupUseCaseImpl
import app.viewmodel.CartViewModel2
import iz.a_2
import lz.e_2

class CoreServiceDefinition : Function2<e_2, a_2, BrandGroupUseCaseImpl> {

    companion object {
        val instance = CoreServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): BrandGroupUseCaseImpl = BrandGroupUseCaseImpl(scope.a(null, CartViewModel2::class, null))
}
