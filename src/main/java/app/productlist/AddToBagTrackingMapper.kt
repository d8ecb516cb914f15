package app.productlist

import app.analytics.SnowplowScreenPdpState
import app.analytics.VirtualTryOnEngagement
import app.tracking.TrackingActions
import cart.response.Cart2
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.TryOnViewData
import io.reactivex.functions.Function4

/** The try-on screen's add-to-bag tap, as its engagement event. */
class AddToBagTrackingMapper(productName: String, private val productInfo: TryOnViewData) :
    Function4<Unit, BeautyVariantOption, Cart2, SnowplowScreenPdpState, List<TrackingActions>> {
    override fun apply(click: Unit, variant: BeautyVariantOption, cart: Cart2, screen: SnowplowScreenPdpState) =
        listOf(TrackingActions(VirtualTryOnEngagement(screen, tryOnEngagementData("add-to-bag", variant, productInfo.productName))))
}
