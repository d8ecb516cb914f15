/*
 * Toggles the automatic-payments setup group: true shows it, false hides it, and a null or
 * non-Boolean value makes the cast throw.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
class AutomaticPaymentsGroupVisibility(private val binding: FragmentPharmacyAutomaticPaymentBinding) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        binding.setupAutomaticPaymentsGroup.setVisibleOrGone(param as Boolean)
    }
}
