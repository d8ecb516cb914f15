/*
 * Validates a last name. It resolves two localized messages, one for bad length and one for bad
 * characters, through the view model's stringResolver, passes them with the name to validateName,
 * and returns that ValidationResult unchanged.
 */
package app.account

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.validateName

class LastNameValidator(private val viewModel: AddressFormViewModel) : (String) -> ValidationResult {
    override fun invoke(lastName: String): ValidationResult {
        val invalidLengthMessage = viewModel.stringResolver(R.string.account_shipping_address_last_name_validation_invalid_length)
        val invalidCharactersMessage = viewModel.stringResolver(R.string.account_shipping_address_last_name_validation_invalid_characters)
        return validateName(
            lastName,
            invalidLengthMessage,
            invalidCharactersMessage
        )
    }
}
