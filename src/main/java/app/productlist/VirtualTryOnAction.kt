/*
 * Builds the analytics action for a virtual try-on photo tap. The constructor flag chooses between
 * a take-photo and a download-photo action. Each action wraps an engagement event, which carries
 * the screen state and a property map, together with a plain event. The Unit input only marks the
 * trigger, the variant supplies the brand and code, and the product name comes from the
 * constructor.
 */
package app.productlist

import actions.VirtualTryOnDownloadPhotoAction
import actions.VirtualTryOnTakePhotoAction
import analytics.VirtualTryOnDownloadPhotoEvent
import analytics.VirtualTryOnTakeAPhotoEvent
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import io.reactivex.functions.Function3
import app.analytics.SnowplowScreenPdpState
import snowplow.VirtualTryOnDownloadPhotoEngagementEvent
import snowplow.VirtualTryOnTakePhotoEngagementEvent
import tracking.AnalyticsAction

internal class VirtualTryOnAction<T1, T2, T3, R>(
    private val isTakePhoto: Boolean,
    private val productName: String,
) : Function3<Unit, BeautyVariantOption, SnowplowScreenPdpState, AnalyticsAction> {
    /**
     * apply is RxJava's Function3 method, so an instance can be passed wherever a three-input
     * combiner of these types is expected.
     */
    override fun apply(
        t1: Unit,
        t2: BeautyVariantOption,
        t3: SnowplowScreenPdpState,
    ): AnalyticsAction {
        // Both branches send the same keys. Only the virtual_try_on_action value and the action
        // and event types differ, so keep the two maps in step when adding a key.
        // selverelAvailable and selverelEnabled are always the string "true", whatever the
        // variant.
        return if (isTakePhoto) {
            VirtualTryOnTakePhotoAction(
                VirtualTryOnTakePhotoEngagementEvent(
                    t3,
                    mapOf(
                        Pair("virtual_try_on_action", "take-photo-in-feature"),
                        Pair("productBrand", t2.brandName),
                        Pair("productCode", t2.code),
                        Pair("productName", productName),
                        Pair("selverelAvailable", "true"),
                        Pair("selverelEnabled", "true"),
                        Pair("action", "virtual_try_on_action"),
                    ),
                ),
                VirtualTryOnTakeAPhotoEvent(),
            )
        } else {
            VirtualTryOnDownloadPhotoAction(
                VirtualTryOnDownloadPhotoEngagementEvent(
                    t3,
                    mapOf(
                        Pair("virtual_try_on_action", "virtual-try-on-download-photo-button"),
                        Pair("productBrand", t2.brandName),
                        Pair("productCode", t2.code),
                        Pair("productName", productName),
                        Pair("selverelAvailable", "true"),
                        Pair("selverelEnabled", "true"),
                        Pair("action", "virtual_try_on_action"),
                    ),
                ),
                VirtualTryOnDownloadPhotoEvent(),
            )
        }
    }
}
