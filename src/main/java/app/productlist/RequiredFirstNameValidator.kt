package app.productlist

import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R

class RequiredFirstNameValidator(private val stringResolver: (Int) -> String) : Function1<String, ValidationResult> {
    override fun invoke(input: String): ValidationResult {
        // Any non-blank text passes whatever its length; whitespace-only input counts as missing.
        if (!input.isBlank()) {
            return AnyLength.INSTANCE
        }
        val errorMessage = stringResolver(R.string.account_shipping_address_first_name_validation_required)
        return InvalidMessage(errorMessage, false)
    }
}
