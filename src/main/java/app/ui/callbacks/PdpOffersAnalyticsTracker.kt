/*
 * Sends a product-offer-details screen tracking event built from the analytics map the caller
 * supplies.
 */
package app.ui.callbacks

import analytics.ProductOfferDetailsScreen
import app.analytics.SnowplowScreenProductOfferDetailState
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.PDPOffersDetailFragment
import kotlin.jvm.internal.Lambda

internal class PdpOffersAnalyticsTracker(private val fragment: PDPOffersDetailFragment) : Lambda<Unit>(1), (Map<*, *>) -> Unit {


    override fun invoke(pdpOffersAnalyticsData: Map<*, *>) {
        // The map is cast to String keys and values before wrapping. Generic casts are unchecked
        // in Kotlin, so entry types are not verified at this point.
        val screenEvent = TrackingState(
            SnowplowScreenProductOfferDetailState(pdpOffersAnalyticsData as Map<String, String>),
            ProductOfferDetailsScreen.INSTANCE, 4
        )

        fragment.analytics.track(screenEvent)
    }
}
