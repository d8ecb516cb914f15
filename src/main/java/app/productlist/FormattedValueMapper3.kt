package app.productlist

import cart.response.Cart

internal object FormattedValueMapper3 : (Cart) -> String {
    /**
     * Returns the formatted text of totalDgcAmount, not its numeric value.
     */
    override fun invoke(p1: Cart): String = p1.totalDgcAmount.formattedValue
}
