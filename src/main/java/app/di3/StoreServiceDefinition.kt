package app.di3

import app.contentful.usecase.BannersByIdUseCaseImpl
import app.viewmodel.CartViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreServiceDefinition : Function2<Scope, ParametersHolder, BannersByIdUseCaseImpl> {

    companion object {
        val instance = StoreServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BannersByIdUseCaseImpl = BannersByIdUseCaseImpl(scope.get(CartViewModel2::class, null, null))
}
