/*
 * Sends each tracking action in the list to the fragment's analytics one at a time, in list order;
 * an empty list sends nothing.
 */
package app.ui.callbacks

import app.tracking.TrackingActions
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpCartItemsObserver(
    private val fragment: BeautyPdpFragment
) : (List<TrackingActions>) -> Unit {
    override fun invoke(actions: List<TrackingActions>) {
        actions.forEach { action ->
            fragment.analytics.dispatchAction(action)
        }
    }
}
