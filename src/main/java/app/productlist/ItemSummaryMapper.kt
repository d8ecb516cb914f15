/*
 * Turns each cart tax line into an HST summary, with the rate followed by a percent sign (13
 * becomes 13%); null taxes give an empty list.
 */
package app.productlist

import cart.response.Cart2

object ItemSummaryMapper : (Cart2) -> List<HstSummary> {
    override fun invoke(cart: Cart2): List<HstSummary> {
        return cart.taxes?.map {
            HstSummary(
                    type = it.taxType,
                    percentage = "${it.taxRate}%",
                    value = it.taxValue.formattedValue
            )
        }?: emptyList<HstSummary>()
    }
}
