package app.productlist

import cart.response.Cart2

/** The cart's subtotal as the server formats it. */
object CartSubtotalTextFn : (Cart2) -> String {
    override fun invoke(cart: Cart2): String = cart.subTotal.formattedValue
}
