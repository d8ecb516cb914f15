package app.productlist

import app.actions.DiscardPhotoAction
import app.analytics.SnowplowScreenPdpState
import app.analytics.VirtualTryOnEngagement
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function3

/** The discard-photo tap's engagement. */
class DiscardPhotoTrackingMapper(private val productName: String) :
    Function3<Unit, BeautyVariantOption, SnowplowScreenPdpState, DiscardPhotoAction> {
    override fun apply(click: Unit, variant: BeautyVariantOption, screen: SnowplowScreenPdpState) =
        DiscardPhotoAction(VirtualTryOnEngagement(screen, tryOnEngagementData("discard-photo", variant, productName)))
}
