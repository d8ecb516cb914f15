/*
 * Returns true only for a CartResult.Error, false otherwise.
 */
package app.bag.mapping

import cart.response.CartResult

internal object IsCheckoutSubstateFilter : (CartResult) -> Boolean {
    override fun invoke(p1: CartResult): Boolean = p1 is CartResult.Error
}
