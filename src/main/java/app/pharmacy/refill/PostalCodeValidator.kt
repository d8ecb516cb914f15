/*
 * Checks a postal code against ValidationUtils.postalCodePattern after trimming, so surrounding
 * spaces don't fail it. Mismatches carry the invalid-postal-code message.
 */
package app.pharmacy.refill

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

class PostalCodeValidator(
    private val stringResource: (Int) -> String,
) : (String) -> ValidationResult {

    override fun invoke(s: String): ValidationResult {
        return ValidationUtils.validateMatches(
            s.trim(), stringResource(R.string.account_shipping_address_postal_code_validation_invalid),
            ValidationUtils.postalCodePattern
        )
    }
}
