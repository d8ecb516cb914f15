package app.productlist

import app.beauty.BeautyOffer
import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

object DestinationUrlSelector : (ShopDestination.BeautyOffersDestination) -> BeautyOffer {
    /**
     * Reduces a beauty offers destination to its beautyOffers value.
     */
    override fun invoke(destination: ShopDestination.BeautyOffersDestination): BeautyOffer = destination.beautyOffers
}
