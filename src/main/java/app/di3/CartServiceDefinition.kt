package app.di3

import app.contentful.usecase.AdUnitUseCaseImpl
import app.viewmodel.CartViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CartServiceDefinition : Function2<Scope, ParametersHolder, AdUnitUseCaseImpl> {

    companion object {
        val instance = CartServiceDefinition()
    }

    /**
     * parameters is unused; the use case needs only the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AdUnitUseCaseImpl = AdUnitUseCaseImpl(scope.get(CartViewModel2::class, null, null))
}
