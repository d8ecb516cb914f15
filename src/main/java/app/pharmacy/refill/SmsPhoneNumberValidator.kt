package app.pharmacy.refill

import app.account.validation.AnyLength
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import support.validateNotBlank

class SmsPhoneNumberValidator(
    private val owner: SignUpViewModel
) : (Any) -> Any {
    override fun invoke(
        t: Any
    ): Any {
        val (phoneNumber, smsCheckBoxState) = t as Pair<Option<String>, Boolean>

        // The phone number is validated only while the SMS box is checked; otherwise AnyLength.
        return if (smsCheckBoxState) phoneNumber.orNull().validateNotBlank(
            owner.stringResolver.invoke(R.string.pharmacy_contact_options_sms_validation_required)
        ) else AnyLength.INSTANCE
    }
}
