package app.productlist

import app.actions.ScreenViewEvent
import app.analytics.ShopLandingPage
import analytics.ShopLandingScreen
import app.di5.Option
import com.allelin.shoppersdrugmart.app.ui.model.DeeplinkAnalyticsData

internal object DeeplinkAnalyticsMapper :
    (Pair<Any, Option<DeeplinkAnalyticsData?>?>) -> ScreenViewEvent {

    override fun invoke(it: Pair<Any, Option<DeeplinkAnalyticsData?>?>): ScreenViewEvent {
        // A null Option or empty value passes null data to ShopLandingPage; the first pair element
        // is ignored.
        return ScreenViewEvent(ShopLandingPage(it.second?.getOrNull()?.data), ShopLandingScreen.INSTANCE, 4)
    }
}
