/*
 * Applies each validation result it is invoked with to the validationLayout of the consolidation
 * verification step-one fragment's binding.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

class ConsolidationValidationBinder(val fragment: PharmacyVerificationStepOneConsolidationFragment) :
    Function1<ValidationResult, Unit> {
    override fun invoke(validationResult: ValidationResult) =
        fragment.binding.validationLayout.setValidation(validationResult)
}
