/*
 * True only for CartResult.Failure; Error, Loading and Pending do not match.
 */
package app.cart

import cart.response.CartResult

object IsErrorState : (CartResult) -> Boolean {
    override fun invoke(it: CartResult): Boolean = it is CartResult.Failure
}
