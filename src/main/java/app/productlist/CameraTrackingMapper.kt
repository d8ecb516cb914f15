package app.productlist

import app.analytics.SnowplowScreenPdpState
import app.analytics.VirtualTryOnEngagement
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function3

/** The camera button's engagement: a photo taken in the feature, or the photo's download. */
class CameraTrackingMapper(private val isTakePhoto: Boolean, private val productName: String) :
    Function3<Unit, BeautyVariantOption, SnowplowScreenPdpState, TrackingActions> {
    override fun apply(click: Unit, variant: BeautyVariantOption, screen: SnowplowScreenPdpState) =
        TrackingActions(
            VirtualTryOnEngagement(
                screen,
                tryOnEngagementData(
                    if (isTakePhoto) "take-photo-in-feature" else "virtual-try-on-download-photo-button",
                    variant,
                    productName
                )
            )
        )
}
