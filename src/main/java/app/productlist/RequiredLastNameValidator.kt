package app.productlist

import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class RequiredLastNameValidator(
    private val errorMessageProvider: (Int) -> String
) : (String) -> ValidationResult {
    override operator fun invoke(text: String): ValidationResult {
        // Empty or whitespace-only input fails with the required-last-name message. Any other text
        // passes, whatever its length.
        return if (!text.isBlank()) {
            AnyLength.INSTANCE
        } else {
            InvalidMessage(
                errorMessageProvider(R.string.account_shipping_address_last_name_validation_required),
                false
            )
        }
    }
}
