package app.productlist

import app.beauty.BeautyOffer
import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

private object LuxuryGiftDestinationMapper : Function1<BeautyOffer, Any> {
    override fun invoke(p1: BeautyOffer): Any {
        // The incoming offer is ignored, and the result is always the luxury gift-with-purchase
        // destination.
        return ShopDestination.BeautyOffersDestination(BeautyOffer.LUXURY_GIFT_WITH_PURCHASE)
    }
}
