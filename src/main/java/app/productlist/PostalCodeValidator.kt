/*
 * Trims the input and checks it against the shared postal code pattern, resolving the
 * invalid-postal-code string as the message. Returns whatever validateMatches returns.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

private class PostalCodeValidator(private val resourceResolver: (resource: Int) -> String) : Function1<String, Any?> {
    override fun invoke(zip: String): Any? {
        return ValidationUtils.validateMatches(
                zip.trim(),
                resourceResolver(R.string.account_shipping_address_postal_code_validation_invalid),
                ValidationUtils.postalCodePattern
        )
    }
}
