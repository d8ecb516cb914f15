package app.productlist

import cart.response.Cart2

/**
 * Tests whether the cart in a pair has entries, ignoring the Unit first element.
 */
object HasCartEntries : (Pair<Unit, Cart2>) -> Boolean {
    override fun invoke(t2: Pair<Unit, Cart2>): Boolean {
        val cart: Cart2 = (t2 as Pair<Any?, Cart2>).second
        return cart.entries != null && cart.entries!!.size > 0
    }
}
