package app.productlist

import cart.Cart

internal object HasCartEntriesFilter :
    kotlin.jvm.functions.Function1<Cart, Boolean> {
    /**
     * A null entries list fails the same way as an empty one.
     */
    operator override fun invoke(it: Cart): Boolean {
        val entries = it.entries
        return entries != null && entries.size > 0
    }

}
