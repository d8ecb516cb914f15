package app.productlist

import cart.response.Cart2

/**
 * Returns the cart price's formatted value, which may be null.
 */
object CartPriceFormattedValueMapper : Function1<Cart2, String?> {

    override fun invoke(p1: Cart2): String? {
        return p1.price.formattedValue
    }
}
