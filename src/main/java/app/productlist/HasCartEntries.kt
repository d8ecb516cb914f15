package app.productlist

import cartmodel.Cart

object HasCartEntries : (Pair<Unit, Cart>) -> Boolean {
    override fun invoke(t2: Pair<Unit, Cart>): Boolean {
        val cart: Cart = (t2 as Pair<Any?, Cart>).second
        // A null entries list counts as empty and gives false.
        return cart.entries != null && cart.entries!!.size > 0
    }
}
