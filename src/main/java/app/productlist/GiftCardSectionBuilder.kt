/*
 * Builds the gift card title row for the cart from the cart and a gift-card feature flag. It
 * yields a single TitleItem with the localized title and item count, or no rows at all.
 */
package app.productlist

import app.cart2.CartRowItem
import app.cart2.CartRowItem.TitleItem
import cart.response.Cart2
import com.allelin.shoppersdrugmart.R

internal class GiftCardSectionBuilder(
    private val viewModel: PaymentController
) : (Pair<Cart2, Boolean>) -> List<CartRowItem> {
    override operator fun invoke(pair: Pair<Cart2, Boolean>): List<CartRowItem> {
        val (cart, isGiftCardsEnabled) = pair
        val giftCardEntries = cart.entries
        // The count is the number of entries, not the sum of their quantities: three entries of
        // two cards each show 3.
        val totalGiftCardQuantity = giftCardEntries?.size ?: 0
        // An empty list means no header when the flag is off or the cart has no entries, including
        // null entries.
        return if (isGiftCardsEnabled && totalGiftCardQuantity > 0) {
            listOf(
                TitleItem(
                    title = viewModel.stringFormatter(R.string.account_order_history_details_gift_card_title),
                    numberOfItems = totalGiftCardQuantity,
                    showItemsQuantity = true
                )
            )
        } else {
            listOf()
        }
    }
}
