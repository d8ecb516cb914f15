/*
 * Returns true only when entries has at least one item and gift cards is null or empty. Any gift
 * card gives false, and the pair's Boolean is ignored.
 */
package app.bag.mapping

import cart.response.Cart2

internal object NonEmptyBagSubstituteChecker : (Pair<Boolean, Cart2>) -> Boolean {
    override fun invoke(p1: Pair<Boolean, Cart2>): Boolean {
        val cartState = p1.second
        val entries = cartState.entries
        val giftCards = cartState.giftCards
        return (entries != null && entries.size > 0) && (giftCards == null || giftCards.size == 0)
    }
}
