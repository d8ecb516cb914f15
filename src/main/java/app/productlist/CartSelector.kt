/*
 * Exposes a cart's items as a plain function usable wherever a cart-to-list mapper is expected.
 */
package app.productlist

import cart.response.Cart2

object CartSelector : (Cart2) -> List<CartProduct> {
    override fun invoke(p1: Cart2): List<CartProduct> = p1.items
}
