package app.di3

import app.contentful.usecase.FeatureTilesUseCaseImpl
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GatewayServiceDefinition : Function2<Scope, ParametersHolder, FeatureTilesUseCaseImpl> {

    companion object {
        val instance = GatewayServiceDefinition()
    }

    /**
     * parameters is unused; the use case depends only on the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FeatureTilesUseCaseImpl = FeatureTilesUseCaseImpl(scope.get(ContentfulRepository::class, null, null))
}
