/*
 * Shows the payment information group when the flag is true and sets it gone when false, with no
 * inversion.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PaymentInfoGroupVisibility(private val fragment: PharmacyAccountFragment) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        fragment.binding.paymentInformationGroup.setVisibleOrGone(visible)
    }
}
