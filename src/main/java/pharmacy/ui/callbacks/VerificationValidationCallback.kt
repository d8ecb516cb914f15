/*
 * Applies each validation result to the edit text layout in the consolidation fragment's binding
 * by calling setValidation.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class VerificationValidationCallback(
    private val fragment: PharmacyVerificationStepOneConsolidationFragment
) : (ValidationResult) -> Unit {
    override fun invoke(validation: ValidationResult) {
        fragment.binding.editTextLayout.setValidation(validation)
    }
}
