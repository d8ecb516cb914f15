/*
 * Shows the PCF alert card on the choose-payment screen, with its message text, when the received
 * flag is true.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment
import kotlin.jvm.internal.Lambda

internal class ChoosePaymentPcfAlertCallback(
    private val fragment: ChoosePaymentMethodFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        // A false flag does nothing, so the card is never hidden here and keeps whatever
        // visibility it had before.
        if (it) {
            fragment.binding.pcfAlert.cardView.visibility = View.VISIBLE
            fragment.binding.pcfAlert.messageText.text = fragment.getString(R.string.pdp_add_pcf_alert_message)
        }
    }
}
