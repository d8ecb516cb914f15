/*
 * Tracks every item of a received list as its own analytics event through the try-on fragment, in
 * list order; an empty list tracks nothing.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment
import kotlin.jvm.internal.Lambda
import app.tracking.TrackingActions

class SelverelTryOnItemsHandler(
    @JvmField val fragment: SelverelTryOnFragment,
) : Lambda<Unit>(1), (List<TrackingActions>) -> Unit {
    override fun invoke(items: List<TrackingActions>) {
        items.forEach {
            fragment.analytics.track(it)
        }
    }
}
