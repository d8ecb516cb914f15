package app.productlist

import app.beauty.BeautyProduct

object GiftCardEligibilityFilter : (Pair<BeautyProduct, Boolean>) -> Boolean {
    override fun invoke(item: Pair<BeautyProduct, Boolean>): Boolean {
        val (product, enableGiftCards) = item
        // A null isGiftCard counts as false, and disabled gift cards reject every product.
        return enableGiftCards && product.isGiftCard == true
    }
}
