/*
 * Extracts the product from a cart entry, for use as a mapping function.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.cart.model.CartEntry
import com.allelin.shoppersdrugmart.cart.model.Product

object CartEntryProduct : (CartEntry) -> Product {
    override fun invoke(cartEntry: CartEntry): Product = cartEntry.product
}
