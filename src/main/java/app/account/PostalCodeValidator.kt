/*
 * Validates a postal code by trimming surrounding whitespace, so "  abc " is checked as "abc", and
 * then matching it against the shared postal code pattern. The invalid-code message is resolved
 * from the view model on every call.
 */
package app.account

import com.allelin.shoppersdrugmart.R
import app.account.validation.ValidationResult
import support.ValidationUtils

class PostalCodeValidator(private val stringProvider: AddressFormViewModel) : Function1<String, ValidationResult> {
    override fun invoke(postalCode: String): ValidationResult {
        val trimmed = postalCode.trim().toString()
        val error = stringProvider.stringResolver(R.string.account_shipping_address_postal_code_validation_invalid)
        return ValidationUtils.validateMatches(
            trimmed, error, ValidationUtils.postalCodePattern
        )
    }
}
