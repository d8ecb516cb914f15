/*
 * Combines two upstream values into the list of gift card cells. The first value is a cart paired
 * with an active-accounts flag, and the second is a future-purchases flag.
 */
package app.productlist

import app.ui.adapters.GiftCardCellType.GiftCardEntryCellType
import app.ui.adapters.GiftCardCellType.GiftCardHeaderCellType
import cart.response.Cart2
import io.reactivex.functions.BiFunction

object CombineGiftCardOffers : BiFunction<Any, Any, Any> {
    override fun apply(t1: Any, t2: Any): Any {

        val futurePurchasesEnabled = t2 as Boolean
        val (cart, activeAccounts) = t1 as Pair<Cart2, Boolean>

        // Inactive accounts or enabled future purchases yield no cells at all, not even the
        // header.
        return if(!activeAccounts || futurePurchasesEnabled) {
            emptyList<Any>()
        } else {
            // Only payments typed exactly "gift-card" become entries, and a null payments chain
            // leaves just the header.
            val giftCards = cart.payments?.payments?.filter { it.paymentType == "gift-card" }
            val list = giftCards?.map { GiftCardEntryCellType(it) }

            // The header is always shown, followed by any gift card entries.
            if (!list.isNullOrEmpty()) {
                listOf<Any>(GiftCardHeaderCellType) + list
            } else {
                listOf<Any>(GiftCardHeaderCellType)
            }
        }
    }
}
