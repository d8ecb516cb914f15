/*
 * Empties the stored cart id when the guest cart is dropped, ignoring the cart.
 */
package app.cart

import cart.response.Cart2

class ClearCartOnResult(val viewModel: CartManagerViewModel) : (Cart2) -> Unit {
    override fun invoke(it: Cart2): Unit {
        viewModel.repository.saveCartId("")
    }
}
