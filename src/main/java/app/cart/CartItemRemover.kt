/*
 * Saves the given cart's guid as the current cart id, after the guest branch fetches that cart.
 */
package app.cart

import cart.response.Cart2

class CartItemRemover(val viewModel: CartManagerViewModel) : (Cart2) -> Unit {
    override fun invoke(it: Cart2): Unit {
        viewModel.repository.saveCartId(it.guid)
    }
}
