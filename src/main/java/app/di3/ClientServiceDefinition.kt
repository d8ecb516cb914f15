package app.di3

import app.contentful.usecase.CartStateBinder
import app.viewmodel.ContentfulRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClientServiceDefinition : Function2<Scope, ParametersHolder, CartStateBinder> {

    companion object {
        val instance = ClientServiceDefinition()
    }

    /**
     * parameters is unused; the binder needs only the ContentfulRepository obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CartStateBinder = CartStateBinder(scope.get(ContentfulRepository::class, null, null))
}
