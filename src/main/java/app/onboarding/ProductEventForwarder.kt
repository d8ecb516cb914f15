/*
 * Dispatches each TrackingState it receives to the activity's store unchanged, in the same way as
 * BagEventForwarder.
 */
package app.onboarding

import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.app.ui.MainActivity

class ProductEventForwarder(private val activity: MainActivity) : Function1<TrackingState, Unit> {
    override fun invoke(trackingState: TrackingState) {
        trackingState.let {
            activity.store.dispatchState(it)
        }
    }
}
