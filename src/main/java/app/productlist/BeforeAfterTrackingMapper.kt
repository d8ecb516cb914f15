package app.productlist

import app.analytics.SnowplowScreenPdpState
import app.analytics.VirtualTryOnEngagement
import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function4

/** The before/after toggle's engagement: the split view when it turns on, the single view when off. */
class BeforeAfterTrackingMapper(private val productName: String) :
    Function4<Unit, BeautyVariantOption, Boolean, SnowplowScreenPdpState, TrackingActions> {
    override fun apply(click: Unit, variant: BeautyVariantOption, split: Boolean, screen: SnowplowScreenPdpState) =
        TrackingActions(
            VirtualTryOnEngagement(
                screen,
                tryOnEngagementData(if (split) "after-before-try-on" else "single-view-try-on", variant, productName)
            )
        )
}
