/*
 * Returns true exactly when the cart result is CartResult.Success.
 */
package app.bag.mapping

import cart.response.CartResult

object IsSuccessResult : (CartResult) -> Boolean {
    override fun invoke(result: CartResult): Boolean = result is CartResult.Success
}
