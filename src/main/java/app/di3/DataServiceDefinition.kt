package app.di3

import app.contentful.usecase.BrandSpotlightUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DataServiceDefinition : Function2<Scope, ParametersHolder, BrandSpotlightUseCaseImpl> {

    companion object {
        val instance = DataServiceDefinition()
    }

    /**
     * parameters is unused; the use case depends only on the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BrandSpotlightUseCaseImpl = BrandSpotlightUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
