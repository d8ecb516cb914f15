package app.productlist

import app.actions.SnowplowTrackingData
import app.analytics.EmptyEvent
import com.allelin.shoppersdrugmart.app.network.models.Store

/**
 * The event carries no store data; only the null check on storeAddress decides.
 */
object StoreSnowplowMapper : (Store) -> SnowplowTrackingData? {
    override fun invoke(s: Store): SnowplowTrackingData? {
        // Only stores with an address produce a tracking event.
        return if (s.storeAddress != null) SnowplowTrackingData(EmptyEvent.EMPTY) else null
    }
}
