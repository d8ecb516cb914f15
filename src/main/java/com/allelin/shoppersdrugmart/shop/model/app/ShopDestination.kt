/*
 * Sealed hierarchy of shop destinations. BeautyOffersDestination carries a BeautyOffer in a field
 * that @JvmField exposes directly to Java.
 */
package com.allelin.shoppersdrugmart.shop.model.app

import androidx.annotation.Keep
import app.beauty.BeautyOffer

@Keep
sealed class ShopDestination {
    class BeautyOffersDestination(@JvmField val beautyOffers: BeautyOffer): ShopDestination()
}
