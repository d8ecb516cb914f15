/*
 * Checks that an address string's length is between 2 and 75. A failing result carries the
 * invalid-length message that the form's string resolver supplies.
 */
package app.account

import com.allelin.shoppersdrugmart.R
import app.account.validation.ValidationResult
import support.ValidationUtils
import kotlin.jvm.internal.Lambda

class ValidationMessageMapper(private val addressForm: AddressFormViewModel) : Lambda<ValidationResult>(1), (String) -> ValidationResult {
    override fun invoke(it: String) = ValidationUtils.validateLengthBetween(2, 75, it, addressForm.stringResolver(R.string.account_shipping_address_address_validation_invalid_length))
}
