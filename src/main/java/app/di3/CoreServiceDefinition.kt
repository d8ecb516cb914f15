package app.di3

import app.contentful.usecase.BrandGroupUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CoreServiceDefinition : Function2<Scope, ParametersHolder, BrandGroupUseCaseImpl> {

    companion object {
        val instance = CoreServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BrandGroupUseCaseImpl = BrandGroupUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
