package app.account

import support.ValidationUtils
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

/**
 * Validates first names with messages resolved through the AddressFormViewModel's stringResolver: one
 * for bad length, one for bad characters.
 */
class FirstNameValidator(val context: AddressFormViewModel) : (String) -> ValidationResult {
    override fun invoke(input: String): ValidationResult {
        val viewModel = this.context
        return ValidationUtils.validateName(
            input,
            viewModel.stringResolver(R.string.account_shipping_address_first_name_validation_invalid_length),
            viewModel.stringResolver(R.string.account_shipping_address_first_name_validation_invalid_characters)
        )
    }

}
