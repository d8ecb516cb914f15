/*
 * Forwards each TrackingState it receives to the dispatchState method of the front shop fragment's
 * analytics.
 */
package app.ui.callbacks

import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

class FrontShopAnalyticsHandler(val fragment: FrontShopFragment): (TrackingState) -> Unit {
    override fun invoke(analytics: TrackingState) {
        fragment.analytics.dispatchState(analytics)
    }
}
