package app.di3

import app.contentful.usecase.CartStateBinder
import app.viewmodel.CartViewModel2
import iz.a_2
import lz.e_2

class ClientServiceDefinition : Function2<e_2, a_2, CartStateBinder> {

    companion object {
        val instance = ClientServiceDefinition()
    }

    /**
     * parameters is unused; the binder needs only the CartViewModel2 obtained from scope.
     */
    override fun invoke(
        scope: e_2,
        parameters: a_2
    ): CartStateBinder = CartStateBinder(scope.a(null, CartViewModel2::class, null))
}
