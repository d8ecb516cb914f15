/*
 * Accepts a cart entry and does nothing with it.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.cart.model.CartEntry

object IgnoreCartEntry : (CartEntry) -> Unit {
    override fun invoke(entry: CartEntry) {
        // empty
    }
}
