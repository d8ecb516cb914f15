package app.productlist

import cart.response.Cart2

/**
 * creates the price label: the given label, or else the cart total
 * without the currency sign
 */
object PriceLabelFormatter : (Triple<Any, Any, Any>) -> String {
    override fun invoke(p1: Triple<Any, Any, Any>): String {
        return with((p1.second as Cart2)) {
            (p1.third as String?).let {
                when (it) {
                    // A null or empty third value falls back to the cart total with every dollar
                    // sign removed, e.g. "$12.50" becomes "12.50".
                    null, "" -> total.formattedValue.replace("$", "")
                    else -> it
                }
            }
        }
    }
}
