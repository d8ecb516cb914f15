/*
 * Checks a prescription number with the phone-length rule from ValidationUtils. The label passed
 * in is one the view model formats from the prescription-number verification string resource, and
 * the ValidationResult comes back unchanged.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils
import app.account.validation.ValidationResult

internal class PrescriptionNumberValidator(
    private val viewModel: FamilyMemberAddAccountStepOneViewModel
) : Function1<String, ValidationResult> {
    override fun invoke(p1: String): ValidationResult {
        return ValidationUtils.validatePhoneLength(
            p1,
            viewModel.labelFormatter(
                R.string.family_member_add_account_prescription_number_verification
            )
        )
    }
}
