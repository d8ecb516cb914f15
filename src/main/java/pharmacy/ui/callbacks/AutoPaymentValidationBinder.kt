/*
 * Forwards each validation result it receives to the validationLayout in the auto-payment step-one
 * fragment's binding.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

class AutoPaymentValidationBinder(val fragment: PharmacyAutoPaymentStepOneFragment) :
    Function1<ValidationResult, Unit> {
    override fun invoke(validationResult: ValidationResult) =
        fragment.binding.validationLayout.setValidation(validationResult)
}
