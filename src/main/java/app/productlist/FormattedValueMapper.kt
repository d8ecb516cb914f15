package app.productlist

import cart.response.Cart2

/**
 * The cart total as the server formats it.
 */
object FormattedValueMapper : (Cart2) -> String {
    override fun invoke(
        it: Cart2
    ): String  =
        it.totalPrice.formattedValue
}
