package app.ui.callbacks

import app.actions.AnalyticsStateBundle
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FrontShopFragment

/**
 * Forwards each analytics bundle to the fragment's store as state.
 */
class FrontShopAnalyticsHandler(val fragment: FrontShopFragment): (AnalyticsStateBundle) -> Unit {
    override fun invoke(analytics: AnalyticsStateBundle) {
        fragment.store.dispatchState(analytics)
    }
}
