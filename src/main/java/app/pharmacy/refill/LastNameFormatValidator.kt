package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import app.account.validation.ValidationResult
import support.ValidationUtils

class LastNameFormatValidator(
	private val messageResolver : Function1<Int, String>
) : Function1<String, ValidationResult> {
	/**
	 * Both messages are resolved on every call, even when the name is valid.
	 */
	override fun invoke(p1 : String) : ValidationResult =
		ValidationUtils.validateName(
			p1,
			messageResolver(R.string.account_shipping_address_last_name_validation_invalid_length),
			messageResolver(R.string.account_shipping_address_last_name_validation_invalid_characters)
		)
}
