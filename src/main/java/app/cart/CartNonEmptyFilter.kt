/*
 * Ignores the cart passed in; true only when the repository holds a non-empty cart id.
 */
package app.cart

import cart.response.Cart2

class CartNonEmptyFilter(val viewModel: CartManagerViewModel) : (Cart2) -> Boolean {
    override fun invoke(it: Cart2): Boolean = viewModel.repository.getCurrentCartId().length > 0
}
