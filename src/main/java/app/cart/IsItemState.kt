/*
 * True only for CartResult.Success; it must filter ahead of ItemStateExtractor, which casts.
 */
package app.cart

import cart.response.CartResult

object IsItemState : (CartResult) -> Boolean {
    override fun invoke(it: CartResult): Boolean = it is CartResult.Success
}
