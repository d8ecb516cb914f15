/*
 * Empties the stored cart id after a merge, ignoring the merged cart.
 */
package app.cart

import cart.response.Cart2

class ClearCartOnEvent(val viewModel: CartManagerViewModel) : (Cart2) -> Unit {
    override fun invoke(it: Cart2): Unit {
        viewModel.repository.saveCartId("")
    }
}
