/*
 * Shows the automatic-payment details group for true and hides it with gone for false.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
class AutoPaymentGroupVisibility(val binding: FragmentPharmacyAutomaticPaymentBinding) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        binding.automaticPaymentDetailsGroup.setVisibleOrGone(p1)
    }
}
