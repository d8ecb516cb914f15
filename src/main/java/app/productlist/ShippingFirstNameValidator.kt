package app.productlist

import com.allelin.shoppersdrugmart.R
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

class ShippingFirstNameValidator(private val stringResolver: (Int) -> String) : (String) -> ValidationResult {
    override fun invoke(firstName: String): ValidationResult {
        // Whitespace-only names fail as required; any non-blank name yields AnyLength.
        return if (firstName.isBlank()) {
            InvalidMessage(stringResolver(R.string.account_shipping_address_first_name_validation_required), false)
        } else AnyLength.INSTANCE
    }
}
