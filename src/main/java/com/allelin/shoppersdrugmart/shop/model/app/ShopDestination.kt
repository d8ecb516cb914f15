package com.allelin.shoppersdrugmart.shop.model.app

import androidx.annotation.Keep
import beauty.AdLoadState

@Keep
sealed class ShopDestination {
    class BeautyOffersDestination(@JvmField val beautyOffers: AdLoadState): ShopDestination()
}
