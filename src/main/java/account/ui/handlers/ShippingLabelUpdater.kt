/*
 * Updates the order details shipping label from a pair of a flag and a date string. When the flag
 * is set, it shows the CDP message card with the date. In both cases it fills the shipping label
 * template, replacing the key_amount placeholder with an integer resource as text. The CDP
 * free-shipping amount is used when the flag is set, and the regular free-shipping amount
 * otherwise.
 */
package account.ui.handlers

import android.view.View
import androidx.cardview.widget.CardView
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.OrderHistoryDetailsFragment
import app.interop.getStringRes
import app.context.Replacement

class ShippingLabelUpdater(private val view: View, private val fragment: OrderHistoryDetailsFragment) : (Pair<Boolean, String>) -> Unit {
    override fun invoke(model: Pair<Boolean, String>) {
        val (showCdpMessage, tipDate) = model
        // The false branch does not touch the CDP card, so the card keeps whatever visibility it
        // had before.
        if (showCdpMessage) {
            (fragment.binding.cdpMessage.cdpMessageLayout as CardView).visibility = View.VISIBLE
            fragment.binding.cdpMessage.cdpMessageDate.text = tipDate
            fragment.binding.shippingLabel.text = androidx.collection.e_2.m(
                getStringRes(R.string.checkout_review_shipping_label, view),
                Replacement(getStringRes(R.string.key_amount, view), view.resources.getInteger(R.integer.free_shipping_cdp_amount).toString()),
            ).toString()
        } else {
            fragment.binding.shippingLabel.text = androidx.collection.e_2.m(
                getStringRes(R.string.checkout_review_shipping_label, view),
                Replacement(getStringRes(R.string.key_amount, view), view.resources.getInteger(R.integer.free_shipping_amount).toString()),
            ).toString()
        }
    }
}
