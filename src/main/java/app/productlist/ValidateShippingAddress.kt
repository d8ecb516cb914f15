/*
 * Any non-blank address passes as AnyLength. Empty or whitespace-only text, such as three spaces,
 * gives an InvalidMessage with the resolved required-address string and false.
 */
package app.productlist

import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class ValidateShippingAddress(
    private val resourceResolver: (Int) -> String
) : (String) -> ValidationResult {
    override fun invoke(address: String): ValidationResult =
        when {
            address.isNotBlank() -> AnyLength.INSTANCE
            else -> InvalidMessage(
                    resourceResolver(R.string.account_shipping_address_address_validation_required),
                    false
            )
        }
}
