/*
 * Keeps every beauty offer except LUXURY_GIFT_WITH_PURCHASE; the type is imported under the alias
 * GiftWrap.
 */
package app.productlist

import app.beauty.BeautyOffer as GiftWrap

object NotLuxuryGiftFilter : (GiftWrap) -> Boolean {
    override fun invoke(it: GiftWrap): Boolean {
        return it != GiftWrap.LUXURY_GIFT_WITH_PURCHASE
    }
}
