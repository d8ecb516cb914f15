package account.ui.handlers

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.account.ui.EditTextMessagePhoneNumberFragment

/**
 * Shows each validation result on the phone number field.
 */
class PhoneNumberValidationHandler(private val fragment: EditTextMessagePhoneNumberFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Each emission must be a non-null ValidationResult, or the cast throws.
        fragment.binding.mobileNumberTextInput.setValidation(p1 as ValidationResult)
    }
}
