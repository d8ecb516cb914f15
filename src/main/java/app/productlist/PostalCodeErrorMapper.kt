/*
 * Trims surrounding whitespace from the postal code, then checks it against postalCodePattern. On
 * failure, the error message is the invalid-postal-code string looked up through the injected
 * resolver.
 */
package app.productlist

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.postalCodePattern
import support.validateMatches

internal class PostalCodeErrorMapper(private val stringResolver: Function1<Int, String>) :
    Function1<String, ValidationResult> {

    operator override fun invoke(value: String): ValidationResult {
        return validateMatches(value.trim().toString(),
            errorMessage = stringResolver(R.string.account_shipping_address_postal_code_validation_invalid),
            pattern = postalCodePattern
        )
    }
}
