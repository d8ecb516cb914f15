/*
 * Checks that a first name is not blank, passing the required-field error that the view model's
 * errorMapper builds from the matching string resource.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

class FirstNameRequiredValidator(
    private val validationRepository: AccountDetailsViewModel
) : (String) -> Any? {
    override fun invoke(name: String) =
        ValidationUtils.validateNotBlank(
            name,
            validationRepository.errorMapper(
                R.string.pharmacy_account_verification_step1_firstname_validation_required
            )
        )
}
