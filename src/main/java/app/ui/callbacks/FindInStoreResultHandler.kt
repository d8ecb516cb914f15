/*
 * Forwards tracking actions from the find-in-store screen to the fragment's analytics tracker and
 * ignores a null input.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment

class FindInStoreResultHandler(private val findInStoreFragment: FindInStoreFragment) :
    (TrackingActions?) -> Unit {
    override fun invoke(actions: TrackingActions?) {
        actions?.let { findInStoreFragment.analytics.track(it) }
    }
}
