/*
 * True only when gift cards are enabled and isGiftCard is exactly true, so a null isGiftCard
 * fails.
 */
package app.productlist

import app.beauty.BeautyProductDetails

object GiftCardEligibilityFilter : (Pair<BeautyProductDetails, Boolean>) -> Boolean {
    override fun invoke(item: Pair<BeautyProductDetails, Boolean>): Boolean {
        val (product, enableGiftCards) = item
        return enableGiftCards && product.isGiftCard == true
    }
}
