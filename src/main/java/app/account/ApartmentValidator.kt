/*
 * Validates the optional apartment or suite field of an address form, taking the entered value
 * wrapped in an Option and returning a validation result.
 */
package app.account

import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

internal class ApartmentValidator(private val viewModel: AddressFormViewModel) : Function1<Option<*>, ValidationResult> {

    override fun invoke(t: Option<*>): ValidationResult {
        val str: String? = t.orNull() as String?
        val errorMessage: String = viewModel
                .stringResolver(R.string.account_shipping_address_apt_suite_validation_invalid_length)
        // A None option becomes null here, so missing and whitespace-only input both skip the
        // length check.
        if (!(str == null ||
                        str.isBlank())) {
            // Non-blank input is checked with bounds 2 and 75, and the message resolved above is
            // attached if the check fails.
            return ValidationUtils.validateLengthBetween(2, 75, str, errorMessage)
        } else {
            // The field is optional, so a blank value is accepted
            return Valid
        }
    }
}
