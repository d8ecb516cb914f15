package app.di3

import app.contentful.usecase.CartStateBinder
import app.viewmodel.CartViewModel2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ClientServiceDefinition : Function2<Scope, ParametersHolder, CartStateBinder> {

    companion object {
        val instance = ClientServiceDefinition()
    }

    /**
     * parameters is unused; the binder needs only the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): CartStateBinder = CartStateBinder(scope.get(CartViewModel2::class, null, null))
}
