/*
 * Validates a last name by delegating to the view model's validateName with the last-name string
 * resources for the required and invalid-length messages.
 */
package app.productlist

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class LastNameValidator(private val validator: ContactFormViewModel) :
    Function1<String, ValidationResult?> {

    override fun invoke(it: String): ValidationResult? {
        return validator.validateName(
            it,
            R.string.ask_specialist_last_name_required_validation,
            R.string.ask_specialist_last_name_invalid_length_validation
        )
    }
}
