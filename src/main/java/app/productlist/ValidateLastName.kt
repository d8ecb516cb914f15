/*
 * Validates a last name: any non-blank text passes regardless of length. A blank one yields an
 * invalid message resolved from a string resource.
 */
package app.productlist

import com.allelin.shoppersdrugmart.R
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import kotlin.jvm.internal.Lambda

internal class ValidateLastName(
    private val errorMessageResolver: (Int) -> String
) : Lambda<ValidationResult>(1), Function1<String, ValidationResult> {
    override fun invoke(lastName: String): ValidationResult {
        // Empty and whitespace-only names both count as blank.
        return if (!lastName.isBlank()) {
            AnyLength.INSTANCE
        } else {
            val lastNameRequiredErrorString = R.string.account_shipping_address_last_name_validation_required
            InvalidMessage(errorMessageResolver(lastNameRequiredErrorString), false)
        }
    }
}
