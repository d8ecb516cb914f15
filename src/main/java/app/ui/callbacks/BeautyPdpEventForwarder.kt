/*
 * Forwards every tracking action it receives, unchanged, to the beauty product page fragment's
 * analytics dispatcher.
 */
package app.ui.callbacks

import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment
import app.tracking.TrackingActions

internal class BeautyPdpEventForwarder(
    private val fragment: BeautyPdpFragment
) : (TrackingActions) -> Unit {
    override fun invoke(p1: TrackingActions) {
        fragment.analytics.dispatchAction(p1)
    }
}
