package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment

/**
 * Null actions are dropped. Only non-null ones reach the fragment's tracker.
 */
class FindInStoreSuggestionTracker(private val fragment: FindInStoreFragment) : (TrackingActions?) -> Unit by {
    it?.let(fragment.analytics::track)
}
