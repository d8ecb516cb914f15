/*
 * Yields at most one inline note row for a gift card limit error. It runs only when gift cards are
 * enabled and the cart holds gift card entries. It turns the first gift card into an error reason
 * through CartUtils and maps quantity, amount and daily amount reasons to their own messages.
 */
package app.bag.mapping

import cart.response.Cart2
import cart.response.CartErrorReason
import cart.response.CartUtils
import app.cart2.CartRowItem
import com.allelin.shoppersdrugmart.R

internal class GiftCardLimitErrorMapper(
    private val stringResolver: (Int) -> String
) : (Pair<Cart2, Boolean>) -> List<CartRowItem> {

    override fun invoke(p1: Pair<Cart2, Boolean>): List<CartRowItem> {
        val cartState = p1.first
        val giftCardsEnabled = p1.second
        val giftCardProductRows = cartState.giftCardEntries?.size
            ?: 0

        val rowItems = mutableListOf<CartRowItem>()
        // Needs both the flag and at least one gift card entry. The count comes from
        // giftCardEntries, but the reason is read from giftCards.
        if (giftCardsEnabled as Boolean && giftCardProductRows > 0) {
            // Only the first gift card is checked, so a null or empty list leaves the result
            // empty.
            val errorResponse = cartState.giftCards?.let { it.getOrNull(0) }
            errorResponse?.let {
                val cartErrorReason = CartUtils.toErrorReason(it)
                // Any reason other than these three adds no row, so the list holds zero or one
                // item.
                if (cartErrorReason == CartErrorReason.QuantityExceeded) {
                    rowItems += CartRowItem.NoteItem(
                        cartCellText = stringResolver(R.string.gift_card_bag_total_quantity_exceeded_maximum_limit_inline_error_message)
                    )
                } else if (cartErrorReason == CartErrorReason.AmountExceeded) {
                    rowItems += CartRowItem.NoteItem(
                        cartCellText = stringResolver(R.string.gift_card_bag_amount_exceeded_maximum_limit_inline_error_message)
                    )
                } else if (cartErrorReason == CartErrorReason.DailyAmountExceeded) {
                    rowItems += CartRowItem.NoteItem(
                        cartCellText = stringResolver(R.string.gift_card_bag_daily_amount_exceeded_maximum_limit_inline_error_message)
                    )
                }
            }
        }
        return rowItems.toList()
    }
}
