/*
 * Validates an optional billing suite number. Missing or blank input is accepted at once.
 * Otherwise a length check and an allowed-character check both run, and the combined result is
 * returned.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import app.di5.Option
import support.ValidationUtils
import app.account.validation.AnyLength
import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

/**
 * A block to apply validation logic to the suite number input.
 */
internal class ValidateBillingSuite(
    private val formatter: (resource: Int) -> String
) : (Option<String>) -> ValidationResult by ({ input ->
    val text = input.getOrNull()

    val lengthMessage = formatter(R.string.pharmacy_autopay_billing_suite_length_validation)
    val invalidMessage = formatter(R.string.pharmacy_autopay_billing_invalid_message_short)
    val invalidExpr = ValidationUtils.personNamePattern

    /**
     * Null and whitespace-only text skip both checks, which keeps the field optional.
     */
    if (text != null && text.isBlank().not()) {
        // Text is checked against the bounds 2 and 75, so a one-character suite such as "A" lies
        // below the lower bound.
        val length =
            ValidationUtils.validateLengthBetween(2, 75, text, lengthMessage)
        val invalid = ValidationUtils.validateMatches(text, invalidMessage, pattern = invalidExpr)

        // a length error takes precedence over an invalid-characters error
        if (length is InvalidMessage) {
            length
        } else {
            invalid
        }
    } else {
        AnyLength.INSTANCE
    }
})
