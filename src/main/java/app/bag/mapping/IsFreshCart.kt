/*
 * True only for a loaded cart with zero items; an unloaded cart with zero items gives false.
 */
package app.bag.mapping

import cart.response.Cart2

object IsFreshCart : (Cart2) -> Boolean {
    override fun invoke(it: Cart2): Boolean {
        return it.isLoaded && it.itemCount == 0
    }
}
