package app.productlist

import cart.response.Cart2

/** The number of units in the cart, as text. */
object CartItemCountTextFn : (Cart2) -> String {
    override fun invoke(cart: Cart2): String = cart.totalUnitCount.toString()
}
