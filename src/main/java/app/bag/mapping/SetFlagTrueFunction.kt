/*
 * Ignores the cart result and, on every call, pushes true, wrapped by toOptional, into the input
 * of the repository's loading state flow.
 */
package app.bag.mapping

import cart.response.CartResult
import app.mapping.toOptional

internal class SetFlagTrueFunction(private val subject: PromoCodeViewModel):
        Function1<CartResult, Unit> {

    override fun invoke(result: CartResult) {
        subject.repository
                .loadingStateFlow
                .input
                .accept(true.toOptional())
    }

}
