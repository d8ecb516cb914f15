/*
 * Validates a first name through ValidationUtils.validateName, supplying the length and
 * invalid-character error texts resolved by the injected resource lookup.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import app.account.validation.ValidationResult
import support.ValidationUtils

class FirstNameLengthValidator(
    private val resourceProvider: (Int) -> String
) : (String) -> ValidationResult {
    /**
     * Both messages are resolved on every call, before validation runs.
     */
    override fun invoke(name: String) =
        ValidationUtils.validateName(
            name,
            resourceProvider(R.string.account_shipping_address_first_name_validation_invalid_length),
            resourceProvider(R.string.account_shipping_address_first_name_validation_invalid_characters)
        )
}
