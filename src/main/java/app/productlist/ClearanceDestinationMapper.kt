/*
 * Maps any offer to the clearance offers destination, ignoring the input value.
 */
package app.productlist

import app.beauty.BeautyOffer as OfferType
import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

internal object ClearanceDestinationMapper : (OfferType) -> ShopDestination.BeautyOffersDestination {
    override fun invoke(it: OfferType) = ShopDestination.BeautyOffersDestination(OfferType.CLEARANCE)
}
