/*
 * Produces the title row for the checkout review list. A cart with entries gives one row with the
 * item count and the recycling fee setting. A cart with no entries gives no row.
 */
package app.productlist

import app.cart2.CartRowItem
import cart.response.Cart2
import com.allelin.shoppersdrugmart.R

class ReviewItemsSummaryMapper(private val viewModel: PaymentController) : (kotlin.Pair<*, *>) -> List<CartRowItem> {
    override fun invoke(pair: kotlin.Pair<*, *>): List<CartRowItem> {
        val cart = pair.first as Cart2
        val isFulfillment = pair.second as Boolean
        // Counts every entry, samples and gifts included; null entries count as zero.
        val numberOfItems = cart.entries?.size ?: 0
        return if (numberOfItems > 0) {
            // Fees show only when the cart has one and the order is fulfillment.
            val showRecyclingFees = cart.hasRecyclingFee && isFulfillment
            listOf(
                CartRowItem.TitleItem(
                    title = viewModel.stringFormatter(R.string.checkout_review_items_title),
                    numberOfItems = numberOfItems,
                    showRecyclingFees = showRecyclingFees,
                    enabled = true,
                ),
            )
        } else {
            // An empty cart gets no header row at all.
            emptyList()
        }
    }
}
