package app.productlist

import com.allelin.shoppersdrugmart.shop.model.app.ShopDestination

object DestinationUrlSelector : (ShopDestination.BeautyOffersDestination) -> String {
    /**
     * Reduces a beauty offers destination to its beautyOffers string.
     */
    override fun invoke(destination: ShopDestination.BeautyOffersDestination): String = destination.beautyOffers
}
