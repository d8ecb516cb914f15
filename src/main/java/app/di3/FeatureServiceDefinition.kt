package app.di3

import app.contentful.usecase.DisclaimerUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureServiceDefinition : Function2<Scope, ParametersHolder, DisclaimerUseCaseImpl> {

    companion object {
        val instance = FeatureServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DisclaimerUseCaseImpl = DisclaimerUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
