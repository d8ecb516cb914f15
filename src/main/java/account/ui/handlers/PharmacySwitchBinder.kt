/*
 * Sets the pharmacy account's automatic payments switch to the given Boolean, so the switch
 * reflects the automatic payment state.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacySwitchBinder(private val fragment: PharmacyAccountFragment) : (Boolean) -> Unit {
    override fun invoke(automatic: Boolean) {
        fragment.binding.automaticPaymentsSwitch.isChecked = automatic
    }
}
