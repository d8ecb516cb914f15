/*
 * Sets the delete-account terms checkbox to the Boolean it is invoked with, keeping the box in
 * step with that value.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.DeleteAccountTermsFragment

class DeleteAccountSwitchBinder(private val fragment: DeleteAccountTermsFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.binding.deleteAccountTermsCheckbox.isChecked = it
    }
}
