/*
 * Forwards each event action from the beauty product page straight to the fragment's analytics
 * dispatcher, with no filtering.
 */
package app.ui.callbacks

import app.actions.EventAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpEventCallback(
    private val fragment: BeautyPdpFragment
) : (EventAction) -> Unit {
    override fun invoke(event: EventAction) {
        fragment.analytics.dispatchAction(event)
    }
}
