/*
 * Applies each emitted ValidationResult to the consolidation step's edit text layout, so the field
 * always shows the latest validation state.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment
import app.account.validation.ValidationResult

class PharmacyConsolidationValidationHandler(private val fragment: PharmacyVerificationStepOneConsolidationFragment) :
    Function1<ValidationResult, Unit> {
    override fun invoke(validation: ValidationResult) {
        fragment.binding.editTextLayout.setValidation(validation)
    }
}
