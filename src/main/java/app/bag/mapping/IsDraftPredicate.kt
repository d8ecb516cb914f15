/*
 * True only when a cart result is a CartResult.Pending instance.
 */
package app.bag.mapping

import cart.response.CartResult

object IsDraftPredicate : (CartResult) -> Boolean {
    override fun invoke(result: CartResult): Boolean = result is CartResult.Pending
}
