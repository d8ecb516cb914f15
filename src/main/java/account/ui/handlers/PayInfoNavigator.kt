/*
 * On a Unit event, navigates the main tab to the pcpWhatIsPCPay destination with a one-entry
 * bundle that sets isCheckout to false.
 */
package account.ui.handlers

import android.os.Bundle
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.ShippingInformationFragment

/**
 * Opens the payment information screen outside of checkout.
 */
class PayInfoNavigator(private val fragment: ShippingInformationFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val args = Bundle(1).apply { putBoolean("isCheckout", false) }
        fragment.navigateMainTab(R.id.pcpWhatIsPCPay, args)
    }
}
