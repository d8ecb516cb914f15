/*
 * Validates a city string, returning one ValidationResult built from a length check and a
 * character check, with messages resolved through the form view model.
 */
package app.account

import support.ValidationUtils
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class CityValidator(
    private val fieldStrings: AddressFormViewModel
) : (String) -> ValidationResult {

    override fun invoke(firstName: String): ValidationResult {
        val invalidLengthErrorMessage = fieldStrings.stringResolver(R.string.account_shipping_address_city_validation_invalid_length)
        val invalidCharactersErrorMessage = fieldStrings.stringResolver(R.string.account_shipping_address_city_validation_invalid_characters)
        // Both checks always run; for a one-character input holding bad characters, the error from
        // the 2 to 255 length check is the one returned.
        val lengthResult = ValidationUtils.validateLengthBetween(2, 255, firstName, invalidLengthErrorMessage)
        val charactersResult = ValidationUtils.validateMatches(firstName, invalidCharactersErrorMessage, ValidationUtils.nameCharsPattern)
        // A length error takes precedence over a character error
        return if (lengthResult !is InvalidMessage) charactersResult else lengthResult
    }
}
