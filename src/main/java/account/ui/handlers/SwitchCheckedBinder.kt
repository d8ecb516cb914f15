/*
 * Sets the notification switch's checked state on the pharmacy account screen to the received
 * value.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class SwitchCheckedBinder(private val fragment: PharmacyAccountFragment) : Function1<Boolean, Unit> {
    override fun invoke(p0: Boolean) {
        val isChecked = p0
        fragment.binding.notificationSwitch.isChecked = isChecked
    }
}
