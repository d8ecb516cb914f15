/*
 * Dispatches each non-null tracking action to the fragment's analytics, and a null input is
 * skipped so nothing is dispatched for it.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.FindInStoreFragment
import kotlin.jvm.internal.Lambda

class FindInStoreResultLambda(@JvmField val fragment: FindInStoreFragment) : Lambda<Unit>(1),
    Function1<TrackingActions?, Unit> {
    override fun invoke(it: TrackingActions?) {
        it?.let {
            fragment.analytics.dispatchAction(it)
        }
    }
}
