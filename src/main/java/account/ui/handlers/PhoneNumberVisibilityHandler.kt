package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.EditTextMessagePhoneNumberFragment

class PhoneNumberVisibilityHandler(
    val fragment: EditTextMessagePhoneNumberFragment,
) : (Boolean) -> Unit {

    override fun invoke(isValidNumber: Boolean) {
        // The validity flag is forwarded unchanged together with the action view.
        androidx.appcompat.app.j0_2.q(isValidNumber, "it", fragment.binding.actionView)
    }
}
