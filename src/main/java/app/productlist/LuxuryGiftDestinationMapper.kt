/*
 * Maps any beauty offer to the beauty offers destination for the luxury gift-with-purchase offer.
 * The incoming offer is never read.
 */
package app.productlist

import app.beauty.BeautyOffer
import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

internal object LuxuryGiftDestinationMapper : Function1<BeautyOffer, ShopDestination.BeautyOffersDestination> {
    override fun invoke(p1: BeautyOffer): ShopDestination.BeautyOffersDestination {
        return ShopDestination.BeautyOffersDestination(BeautyOffer.LUXURY_GIFT_WITH_PURCHASE)
    }
}
