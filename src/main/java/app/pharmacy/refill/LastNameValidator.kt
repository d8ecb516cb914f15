/*
 * Checks that a last name is not blank, with the error text mapped by the view model from a string
 * resource.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import app.di5.Option
import validation.validateNotBlank

internal class LastNameValidator(
    private val stringProvider: AccountDetailsViewModel,
) : (String) -> Option<String> {
    /**
     * The error message is looked up again on every call.
     */
    override fun invoke(value: String): Option<String> =
        value.validateNotBlank(
            errorMessage =
            stringProvider.errorMapper(R.string.pharmacy_account_verification_step1_lastname_validation_required),
        )
}
