/*
 * A function object that maps a beauty-offers shop destination to the BeautyOffer it carries, so
 * it can be passed wherever a plain function is expected.
 */
package app.productlist

import app.beauty.BeautyOffer
import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

/**
 * Returns the destination's beautyOffers value.
 */
object DestinationValueSelector : (ShopDestination.BeautyOffersDestination) -> BeautyOffer {
    override fun invoke(destinationValue: ShopDestination.BeautyOffersDestination) =
        destinationValue.beautyOffers
}
