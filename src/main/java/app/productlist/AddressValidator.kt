/*
 * Validates a shipping address as a function from text to ValidationResult, passing any non-blank
 * text and failing blank text with the resolved required-field message.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

class AddressValidator(val stringResolver: (res: Int) -> String) :
    (String) -> ValidationResult {
    override fun invoke(address: String): ValidationResult = when {
        // Whitespace-only input such as "  " counts as blank, so it fails.
        address.isBlank().not() -> AnyLength.INSTANCE
        else -> InvalidMessage(
            stringResolver(R.string.account_shipping_address_address_validation_required),
            false
        )
    }
}
