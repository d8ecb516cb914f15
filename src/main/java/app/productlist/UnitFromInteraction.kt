/*
 * Discards a cart result, mapping every one to Unit.
 */
package app.productlist

import cart.response.CartResult

object UnitFromInteraction : Function1<CartResult, Unit> {
    override fun invoke(p1: CartResult) {
    }

}
