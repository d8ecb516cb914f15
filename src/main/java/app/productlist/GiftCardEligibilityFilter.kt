package app.productlist

import app.beauty.BeautyProduct2

object GiftCardEligibilityFilter : (Pair<BeautyProduct2, Boolean>) -> Boolean {
    override fun invoke(item: Pair<BeautyProduct2, Boolean>): Boolean {
        val (product, enableGiftCards) = item
        // A null isGiftCard counts as false, and disabled gift cards reject every product.
        return enableGiftCards && product.isGiftCard == true
    }
}
