/*
 * Ignores any CartResult it receives and returns Unit, doing nothing with it.
 */
package app.bag.mapping

import cart.response.CartResult

internal object ActionIgnoreFunction: Function1<CartResult, Unit> {
    override fun invoke(p1: CartResult): Unit {
        // no-op
    }
}
