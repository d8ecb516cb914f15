/*
 * Shows the automatic payment on/off state on the status view. It sets a checkmark or an off icon
 * at the start edge, and sets a matching on or off accessibility string as the view's hint.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutomaticPaymentBinding
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAutomaticPaymentFragment

class AutomaticPaymentToggleUpdater(private val fragment: PharmacyAutomaticPaymentFragment, private val binding: FragmentPharmacyAutomaticPaymentBinding) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Each branch sets the icon and also yields the string resource, so the icon and the hint
        // always agree; the zeros clear the other three drawable slots.
        val status = if (enabled) {
            binding.automaticPaymentStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_checkmark_success, 0, 0, 0)
            R.string.accessibility_on
        } else {
            binding.automaticPaymentStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_off, 0, 0, 0)
            R.string.accessibility_off
        }
        binding.automaticPaymentStatus.hint = fragment.getString(status)
    }
}
