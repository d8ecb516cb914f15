package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

/**
 * Null or blank last names fail with the required message, resolved on every call.
 */
class LastNameRequiredValidator(private val viewModel: SignUpViewModel) : (String) -> Any {
    override fun invoke(o: String) =
        ValidationUtils.validateNotBlank(
            o,
            viewModel.stringResolver(R.string.pharmacy_account_verification_step1_lastname_validation_required)
        )
}
