/*
 * Hands each TrackingActions value to the try-on fragment's store through dispatchAction, acting
 * as an action consumer.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.SelverelTryOnFragment

class SelverelTryOnResultHandler(private val fragment: SelverelTryOnFragment) : (TrackingActions) -> Unit {
    override fun invoke(action: TrackingActions) {
        fragment.store.dispatchAction(action)
    }
}
