/*
 * Validates a mobile number field, choosing the check by whether the text is empty.
 */
package app.account

import app.account.validation.ValidationResult
import support.ValidationUtils
import com.allelin.shoppersdrugmart.R

class SmsNumberValidator(
    private val viewModel: MobileNumberViewModel
) : (String) -> ValidationResult {

    override operator fun invoke(inputText: String): ValidationResult {
        // Empty text goes to validateNotBlank with the SMS required message. Any other text,
        // including whitespace such as " ", goes to validatePhone.
        return inputText.takeIf { it.isEmpty() }
                ?.let {
                    ValidationUtils.validateNotBlank(
                        inputText,
                        viewModel.stringResolver(R.string.pharmacy_contact_options_sms_validation_required)
                    )
                }
                ?: ValidationUtils.validatePhone(
                        inputText,
                        viewModel.stringResolver(R.string.pharmacy_account_edit_mobile_number_validation_required)
            )
    }
}
