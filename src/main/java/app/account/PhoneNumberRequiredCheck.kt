/*
 * Checks a phone number string by passing it to ValidationUtils.validatePhone along with the
 * resolved required-field error message.
 */
package app.account

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

class PhoneNumberRequiredCheck(val stringProvider: AddressFormViewModel) : Function1<String, ValidationResult> {
    override fun invoke(p1: String): ValidationResult {
        return ValidationUtils.validatePhone(
            p1,
            stringProvider.stringResolver(R.string.rx_notification_settings_phone_number_validation_required)
        )
    }
}
