/*
 * Returns the cart's entries list as it is, which may be null.
 */
package app.bag.mapping

import cart.response.Cart2
import com.allelin.shoppersdrugmart.cart.model.CartEntry

object GetEntryFunction: Function1<Cart2, List<CartEntry>?> {
    override fun invoke(cart: Cart2): List<CartEntry>? = cart.entries
}
