package app.di3

import app.contentful.usecase.CarouselUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OrderServiceDefinition : Function2<Scope, ParametersHolder, CarouselUseCaseImpl> {

    companion object {
        val instance = OrderServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CarouselUseCaseImpl = CarouselUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
