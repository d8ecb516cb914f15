/*
 * Validates the SMS phone number only when the pair's flag is true. In that case the number, or
 * null if the option is empty, goes to the phone validator with the required-field error message.
 * When the flag is false, AnyLength accepts any value.
 */
package app.pharmacy.refill

import app.account.validation.AnyLength
import app.account.validation.ValidationResult
import app.di5.Option
import support.ValidationUtils
import com.allelin.shoppersdrugmart.R

private class SmsValidationMapper(private val resourceMapper: AccountDetailsViewModel) :
    Function1<Pair<Option<String>, Boolean>, ValidationResult?> {
    override fun invoke(p1: Pair<Option<String>, Boolean>): ValidationResult =
        if (p1.component2()) {
            ValidationUtils.validatePhone(
                p1.component1().getOrNull() as String?,
                resourceMapper.errorMapper(R.string.pharmacy_contact_options_sms_validation_required),
            )
        } else {
            AnyLength.INSTANCE
        }
}
