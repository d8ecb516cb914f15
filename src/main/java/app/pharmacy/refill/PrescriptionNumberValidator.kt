package app.pharmacy.refill

import com.allelin.shoppersdrugmart.R
import support.ValidationUtils

internal class PrescriptionNumberValidator(
    private val viewModel: VerifyFamilyMemberViewModel
) : Function1<String, Any?> {
    /**
     * Checks the prescription number with the phone-length rule, labelled by the prescription
     * verification string.
     */
    override fun invoke(p1: String): Any? {
        return ValidationUtils.validatePhoneLength(
            p1,
            viewModel.labelFormatter(
                R.string.family_member_add_account_prescription_number_verification
            )
        )
    }
}
