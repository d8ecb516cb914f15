/*
 * Ignores the given cart result and returns Unit for every input.
 */
package app.bag.mapping

import cart.response.CartResult

object ToUnitNotifier : (CartResult) -> Unit {
    override fun invoke(result: CartResult) {
    }
}
