/*
 * Tells whether a promotion type is the luxury gift-with-purchase offer, by direct equality.
 */
package app.productlist

import app.beauty.BeautyOffer as PromotionType

internal object IsLuxuryGiftWithPurchase : (PromotionType) -> Boolean {
    override operator fun invoke(promotionType: PromotionType): Boolean =
        promotionType == PromotionType.LUXURY_GIFT_WITH_PURCHASE
}
