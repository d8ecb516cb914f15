/*
 * Forwards each TrackingActions value it receives, unchanged, to the try-on fragment's analytics
 * dispatcher.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelResultHandler(
    private val fragment: SelverelTryOnFragment,
) : Function1<TrackingActions, Unit> {

    override fun invoke(action: TrackingActions) {
        fragment.analytics.dispatchAction(action)
    }
}
