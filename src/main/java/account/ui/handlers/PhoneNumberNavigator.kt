/*
 * Posts an edit-mobile-number action on the pharmacy account fragment, carrying the phone number
 * it receives.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PhoneNumberNavigator(private val fragment: PharmacyAccountFragment) : Function1<String, Unit> {
    override fun invoke(p0: String) {
        val phone = p0
        fragment.postAction(EditMobileNumberAction(phone))
    }
}
