/*
 * Sets the shared phoneNumberNavigateAction flag to true before leaving the edit phone screen
 * through its back-press path.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditTextMessagePhoneNumberFragment
import extensions.phoneNumberNavigateAction

class PhoneNumberEditHandler(
    val fragment: EditTextMessagePhoneNumberFragment,
) : () -> Unit {

    override fun invoke() {
            phoneNumberNavigateAction = true
            fragment.dispatchBackPressed()

    }
}
