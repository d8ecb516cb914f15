/*
 * Builds the tracking state for the shop landing page from a pair, ignoring the pair's first
 * element.
 */
package app.productlist

import app.tracking.TrackingState
import app.analytics.ShopLandingPage
import analytics.ShopLandingScreen
import app.di5.Option
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData

internal object DeeplinkAnalyticsMapper :
    (Pair<Any, Option<DeeplinkAnalyticsData?>?>) -> TrackingState {

    override fun invoke(it: Pair<Any, Option<DeeplinkAnalyticsData?>?>): TrackingState {
        // A null option or an empty value gives the landing page null data; 4 is always passed as
        // the third argument.
        return TrackingState(ShopLandingPage(it.second?.getOrNull()?.data), ShopLandingScreen.INSTANCE, 4)
    }
}
