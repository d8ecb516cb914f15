/*
 * Writes the phone number into the account screen and sets the phone row's accessibility
 * description.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PhoneNumberBinder(val fragment: PharmacyAccountFragment) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.binding.phoneNumberText.text = p1
        // A blank number, including one of whitespace only, is still shown as text, but the
        // description falls back to the not-updated string.
        if (!p1.isBlank()) {
            fragment.binding.phoneRow.contentDescription = p1
        } else {
            fragment.binding.phoneRow.contentDescription =
                fragment.getString(R.string.accessibility_phone_not_updated)
        }
    }
}
