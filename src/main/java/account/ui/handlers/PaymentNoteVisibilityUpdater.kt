/*
 * Shows or hides the payment note's root layout from the flag: true makes it visible and false
 * sets it gone.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
class PaymentNoteVisibilityUpdater(private val binding: FragmentPharmacyAutomaticPaymentBinding) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        val isVisible = p0
        binding.paymentNote.rootLayout.setVisibleOrGone(isVisible)
    }
}
