/*
 * Puts each prescription-number ValidationResult on that input of the add-account step one
 * binding. It holds the binding directly rather than a fragment.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMemberAddAccountStepOneBinding

class PrescriptionValidationBinder(
    private val binding: FragmentFamilyMemberAddAccountStepOneBinding
) : Function1<ValidationResult, Unit> {
    override fun invoke(prescriptionResult: ValidationResult) {
        binding.prescriptionNumberTextInput.setValidation(prescriptionResult)
    }
}
