package app.productlist

import app.actions.SavePhotoAction
import app.analytics.SnowplowScreenPdpState
import app.analytics.VirtualTryOnEngagement
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function3

/** The save-photo tap's engagement. */
class SavePhotoTrackingMapper(private val productName: String) :
    Function3<Unit, BeautyVariantOption, SnowplowScreenPdpState, SavePhotoAction> {
    override fun apply(click: Unit, variant: BeautyVariantOption, screen: SnowplowScreenPdpState) =
        SavePhotoAction(VirtualTryOnEngagement(screen, tryOnEngagementData("save-photo", variant, productName)))
}
