/*
 * Predicate over cart results that accepts every value and ignores its input.
 */
package app.bag.mapping

import cart.response.CartResult

object AlwaysTrue : (CartResult) -> Boolean {
    override fun invoke(it: CartResult): Boolean {
        return true
    }

}
