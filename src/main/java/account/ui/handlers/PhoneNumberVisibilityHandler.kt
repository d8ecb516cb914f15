/*
 * Shows the phone edit screen's action view only while the entered number is valid, and removes it
 * from layout otherwise.
 */
package account.ui.handlers

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.account.ui.EditTextMessagePhoneNumberFragment

class PhoneNumberVisibilityHandler(
    val fragment: EditTextMessagePhoneNumberFragment,
) : (Boolean) -> Unit {

    override fun invoke(isValidNumber: Boolean) {
        fragment.binding.actionView.setVisibleOrGone(isValidNumber)
    }
}
