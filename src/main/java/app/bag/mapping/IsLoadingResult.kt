/*
 * Predicate that is true only when a cart result is the Loading case.
 */
package app.bag.mapping

import cart.response.CartResult

object IsLoadingResult : Function1<CartResult, Boolean> {
    override fun invoke(value: CartResult): Boolean {
        return value is CartResult.Loading
    }
}
