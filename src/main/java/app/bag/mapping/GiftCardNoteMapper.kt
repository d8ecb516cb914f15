/*
 * Yields the gift card title row for the bag when gift cards are enabled and the cart has gift
 * card entries. Otherwise it returns an empty list.
 */
package app.bag.mapping

import cart.response.Cart2
import app.cart2.CartRowItem
import com.allelin.shoppersdrugmart.R

internal class GiftCardNoteMapper(
    private val stringResolver: (Int) -> String
) : (Triple<Cart2, Boolean, List<String>>) -> List<CartRowItem> {

    override fun invoke(p1: Triple<Cart2, Boolean, List<String>>): List<CartRowItem> {
        val cartState = p1.first
        val giftCardsEnabled = p1.second
        val giftCardNoteCells = p1.third
        val giftCardProductRows = cartState.giftCardEntries?.size
            ?: 0

        // A false flag returns an empty list before the entry count is considered.
        return if (!(giftCardsEnabled as Boolean?)!!) {
             emptyList()
        } else if (giftCardProductRows > 0) {
            // The count is the number of gift card entries. The row is enabled only when there are
            // note cells, so two entries with no notes give a disabled row with a count of 2.
            listOf(
                CartRowItem.TitleItem(
                    cartTitle = stringResolver(R.string.account_order_history_details_gift_card_title),
                    itemCount = giftCardProductRows,
                    enabled = giftCardNoteCells.isNotEmpty()
                )
            )
        } else {
             emptyList()
        }
    }
}
