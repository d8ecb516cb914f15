package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

/**
 * Returns beautyOffers untyped, and the result may be null.
 */
object DestinationValueSelector : (ShopDestination.BeautyOffersDestination) -> Any? {
    override fun invoke(destinationValue: ShopDestination.BeautyOffersDestination) =
        destinationValue.beautyOffers
}
