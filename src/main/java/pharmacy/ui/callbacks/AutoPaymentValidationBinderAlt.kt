/*
 * Passes each validation result it receives to secondValidationLayout in the auto-payment step-one
 * fragment's binding, not to the first layout.
 */
package pharmacy.ui.callbacks

import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyAutoPaymentStepOneFragment

class AutoPaymentValidationBinderAlt(val fragment: PharmacyAutoPaymentStepOneFragment) :
    Function1<ValidationResult, Unit> {
    override fun invoke(validationResult: ValidationResult) =
        fragment.binding.secondValidationLayout.setValidation(validationResult)
}
