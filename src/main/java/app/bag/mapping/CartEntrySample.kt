/*
 * Reads a cart entry's sample value, which may be null.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.cart.model.CartEntry

object CartEntrySample : (CartEntry) -> Any? {
    override fun invoke(cartEntry: CartEntry): Any? = cartEntry.sample
}
