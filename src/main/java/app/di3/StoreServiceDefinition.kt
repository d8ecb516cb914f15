package app.di3

import app.contentful.usecase.BannersByIdUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StoreServiceDefinition : Function2<Scope, ParametersHolder, BannersByIdUseCaseImpl> {

    companion object {
        val instance = StoreServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BannersByIdUseCaseImpl = BannersByIdUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
