/*
 * Asks the repository to set a cart entry's quantity to one above its current value, keyed by
 * product code, with cartPageFlag always true. For example, quantity 2 becomes a request for 3,
 * and the repository's result is returned untyped as Any.
 */
package app.bag.mapping

import com.allelin.shoppersdrugmart.app.repo.AuthenticatedRepo
import com.allelin.shoppersdrugmart.cart.model.CartEntry

class IncrementCartEntry(private val cartRepository: AuthenticatedRepo) : (CartEntry) -> Any {

    override fun invoke(entry: CartEntry): Any {
        return cartRepository.updateCartItem(
            productCode = entry.product.code,
            quantity = entry.quantity + 1,
            cartPageFlag = true
        )
    }

}
