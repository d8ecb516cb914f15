/*
 * Passes each message action from the beauty product page to the fragment's analytics dispatcher
 * unchanged.
 */
package app.ui.callbacks

import app.actions.MessageAction
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.BeautyPdpFragment

class BeautyPdpMessageCallback(
    private val fragment: BeautyPdpFragment
) : (MessageAction) -> Unit {
    override fun invoke(action: MessageAction) {
        fragment.analytics.dispatchAction(action)
    }
}
