/*
 * Sends the repository an update for an entry's product with its quantity lowered by one.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.cart.model.CartEntry

class CartEntryLookup(val repo: AuthenticatedRepo) : (CartEntry) -> Any {
    override fun invoke(entry: CartEntry): Any {
        val code = entry.product.code
        // Quantity 3 is sent as 2.
        val quantity = entry.quantity - 1
        return repo.updateCartItem(code, quantity, true)
    }
}
