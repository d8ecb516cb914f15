/*
 * Reveals the alert card on the choose-payment screen and fills in the alert message when the flag
 * is true. A false value changes nothing, so a card shown earlier stays visible.
 */
package app.ui.callbacks

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.ChoosePaymentMethodFragment
import kotlin.jvm.internal.Lambda

internal class PaymentAlertVisibilityBinder(private val fragment: ChoosePaymentMethodFragment) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(showAlert: Boolean) {
        if (showAlert) {
            fragment.binding.alertBinding.card.visibility = View.VISIBLE
            fragment.binding.alertBinding.message.text = fragment.getString(R.string.pdp_pcf_alert_message)
        }
    }
}
