/*
 * Reveals the status message header and text on the order details screen and sets the text to the
 * message, even when that message is null.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment

class OrderHistoryDetailsMessageBinder(private val fragment: OrderHistoryDetailsFragment) : (String?) -> Unit {
    override fun invoke(statusMessage: String?) {
        fragment.binding.statusMessageHeader.visibility = View.VISIBLE
        fragment.binding.statusMessageTv.visibility = View.VISIBLE
        fragment.binding.statusMessageTv.text = statusMessage
    }
}
