package app.pharmacy.refill

import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

// Auto-pay billing-address validation. A blank value yields AnyLength; otherwise
// the length check (2-75) runs first and its error wins over the character check.
internal class AutopayAddressValidator(
    private val messageResolver: (Int) -> String
) : (String) -> ValidationResult {
    override fun invoke(input: String): ValidationResult {
        // Both messages are resolved on every call, blank input included, so the resolver must
        // handle these ids at any time.
        val lengthError = messageResolver(R.string.pharmacy_autopay_billing_address_length_validation)
        val patternError = messageResolver(R.string.pharmacy_autopay_billing_invalid_message_long)
        if (input.isBlank()) {
            return AnyLength.INSTANCE
        }
        val result: ValidationResult = ValidationUtils.validateLengthBetween(2, 75, input, lengthError)
        // The pattern check runs even when the length check has failed; its result is then
        // discarded.
        val patternResult = ValidationUtils.validateMatches(
            input, patternError, ValidationUtils.addressPattern
        )
        return if (result is InvalidMessage) result else patternResult
    }
}
