package app.productlist

import cart.response.Cart2

/**
 * This returns null when the cart price has no formatted value.
 */
object FormattedValueMapper : (Cart2) -> String? {
    override fun invoke(
        it: Cart2
    ): String?  =
        it.totalPrice.formattedValue
}
