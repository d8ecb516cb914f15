/*
 * Callback that passes each tracking action, unchanged, to the product page fragment's analytics
 * dispatcher.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

internal class PdpEventDispatcher(private val fragment: BeautyPdpFragment) : (TrackingActions) -> Unit {
    override fun invoke(event: TrackingActions) {
        fragment.analytics.dispatchAction(event)
    }
}
