/*
 * Combines a phone value with a checkbox flag into a validity result. When the box is unchecked
 * the result always passes. When it is checked, the phone must be non-blank and accepted by
 * ValidationUtils.
 */
package app.pharmacy.refill

import app.account.validation.AnyLength
import app.di5.Option
import io.reactivex.functions.BiFunction
import support.ValidationUtils

class PhoneValidator<T1, T2, R>(
    private val resources: AccountDetailsViewModel
) : BiFunction<T1, T2, R> {

    override fun apply(t1: T1 & Any, t2: T2 & Any): R & Any {
        val apartmentNumber = t1 as Option<String>
        val checked = t2 as Boolean
        // Starts as the negated flag. For example, checked=false gives true without reading the
        // value, while checked=true with an empty Option becomes blank and gives false.
        var validationResult = !checked
        if (!validationResult) {
            val valueIfPresent = apartmentNumber.orNull() ?: ""
            // Success is recognised only when validatePhone returns AnyLength.INSTANCE. Any other
            // result, built with the SMS error message, gives false.
            validationResult = if (!valueIfPresent.isBlank()) {
                ValidationUtils.validatePhone(
                    valueIfPresent,
                    resources.errorMapper(com.allelin.shoppersdrugmart.R.string.pharmacy_contact_options_sms_validation_required)
                ) == AnyLength.INSTANCE
            } else false
        }
        return validationResult as R
    }
}
