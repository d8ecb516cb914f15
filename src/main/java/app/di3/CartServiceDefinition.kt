package app.di3

import app.contentful.usecase.AdUnitUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartServiceDefinition : Function2<Scope, ParametersHolder, AdUnitUseCaseImpl> {

    companion object {
        val instance = CartServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdUnitUseCaseImpl = AdUnitUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
