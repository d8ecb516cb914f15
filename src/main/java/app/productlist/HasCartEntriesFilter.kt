/*
 * Returns true only when the cart's entries list is non-null and non-empty.
 */
package app.productlist

import cart.response.Cart2

internal object HasCartEntriesFilter :
    (Cart2) -> Boolean {
    operator override fun invoke(it: Cart2): Boolean {
        val entries = it.entries
        return entries != null && entries.size > 0
    }

}
